/*
 * Shows a cancelable VIP purchase dialog whose list draws from one static array of four plans,
 * each with a label, a price and a discount text. The constructor checks for the WeiXin client,
 * calls HttpsUtils.User_Login, fills the plan array and then attaches the list adapter. That order
 * is required, because the adapter reads sProducts.length. Each row has two pay buttons. The
 * Alipay one only logs, while the WeiXin one passes the plan name and a parsed numeric price to
 * WeiXinUtil.VIP_Charge_WeiXin. Every row tap, pay tap or close tap dismisses the dialog.
 */
package com.valvitra.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valvitra.godchat.R;
import com.valvitra.utils.HttpsUtils;
import com.valvitra.utils.WeiXinUtil;

import java.util.ArrayList;

public class Charge_Dialog extends Dialog implements  View.OnClickListener {

    protected static final String TAG = "PAY_Dialog";

    private Context mContext;
    private ImageButton BtnClose;
    private String sTips = "";

    public Charge_Dialog(Context context, String strTips) {
        super(context, R.style.dialog_charge);
        this.mContext = context;
        this.sTips = strTips;
        setContentView(R.layout.dialog_charge);
        Log.i(TAG, "弹出VIP充值窗口："+strTips);
        //判断是否安装了微信客户端
        if(WeiXinUtil.isWXAppInstalledAndSupported(mContext)){
            // The flag is read later by getView to hide the WeiXin button. Its field initializer
            // below runs before this constructor body, so the true set here is kept.
            isWXAppInstalledAndSupported=true;
        }
        TextView TV_WxTitle=(TextView) findViewById(R.id.tv_weixinpay_title);
        HttpsUtils.User_Login(mContext);
        initProducts();
        initListView();
        BtnClose=(ImageButton) findViewById(R.id.btn_close);
        BtnClose.setOnClickListener(this);
        setCancelable(true);
    }

    public void CloseDlg() {

        this.dismiss();
    }

    /**
     * Set once per dialog instance and never reset, so the WeiXin button stays hidden for this
     * dialog's whole life if the client was absent at construction.
     */
    private boolean isWXAppInstalledAndSupported=false;
    /**
     * Static, so every Charge_Dialog shares the same plans. It stays null until the first dialog's
     * initProducts runs.
     */
    public static Product[] sProducts;

    @Override
    public void onClick(View v) {
        Log.i(TAG, "onItemClick:");
        CloseDlg();
    }

    private void initProducts() {

        // Once filled, the array is kept for the life of the process, so later dialogs skip
        // rebuilding it.
        if (sProducts != null) {
            return;
        }

        ArrayList<Product> products = new ArrayList<Product>();
        Product product = new Product();
        product.what_buy = "5天VIP";
        product.price = "￥10.00";
        product.discount="原价，无折扣";
        products.add(product);

        product = new Product();
        product.what_buy = "1个月VIP";
        product.price = "￥55.00";
        product.discount="约9.0折";
        products.add(product);

        product = new Product();
        product.what_buy = "6个月VIP";
        product.price = "￥300.00";
        product.discount="约8.2折";
        products.add(product);

        product = new Product();
        product.what_buy = "1年VIP";
        product.price = "￥500.00";
        product.discount="约6.8折";
        products.add(product);

        // toArray fills an array of exactly products.size() entries in insertion order, so index 0
        // is the 5-day plan and index 3 is the 1-year plan.
        sProducts = new Product[products.size()];
        products.toArray(sProducts);

    }

    private void initListView() {
        ListView listView_pay = (ListView) findViewById(R.id.list_view);
        listView_pay.setAdapter(new ExternalPartnerAdapter());

        listView_pay.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position indexes sProducts directly, because the adapter maps rows one
                // to one onto the array. For example, position 1 logs the 1-month plan with price
                // "55.00" once the currency sign is stripped.
                Log.i(TAG, "onItemClick:" + position+" 套餐："+sProducts[position].what_buy + " 单价："+sProducts[position].price.replace("￥",""));
                CloseDlg();
            }
        });

        listView_pay.setVisibility(View.VISIBLE);
    }




    /**
     * Plain data holder. price must be the currency sign followed by a decimal number, because the
     * WeiXin path parses it with Double.valueOf.
     */
    public static class Product {

        public String what_buy;
        public String price;
        public String discount;
        ImageView pic;
    }

    //Adapter主要用来连接list_view和数据
    private class ExternalPartnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return sProducts.length;
        }

        @Override
        public Object getItem(int position) {
            return sProducts[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled row views are reused. Listeners are set again below on every call, so they
            // always capture this position's product.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_charge, null);
            }

            final Product product = (Product) getItem(position);

            ImageView icon=(ImageView) convertView.findViewById(R.id.img_pay_icon);

            TextView tv_what_buy = (TextView) convertView.findViewById(R.id.what_buy);
            // what_buy is parsed as HTML, so markup in it is rendered rather than shown literally.
            tv_what_buy.setText(Html.fromHtml(product.what_buy));

            TextView tv_price = (TextView) convertView.findViewById(R.id.price);
            tv_price.setText(product.price);
            int around_color = Color.RED;
            // Every price is drawn in red, whatever the plan.
            tv_price.setTextColor(around_color);


            TextView tv_discount = (TextView) convertView.findViewById(R.id.tv_discount);
            tv_discount.setText(product.discount);

            TextView tv_alipay=(TextView) convertView.findViewById(R.id.tv_alipay);
            tv_alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "用支付宝购买： "+product.what_buy+" 付款："+product.price);

                    CloseDlg();
                }

            });

            TextView tv_weixin=(TextView) convertView.findViewById(R.id.tv_weixin);
            tv_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "用微信购买： "+product.what_buy+" 付款："+product.price);
                    Log.i(TAG, "购买实时视频服务，包名是："+mContext.getPackageName());
                    if(WeiXinUtil.isWXAppInstalledAndSupported(mContext)){
                        // Installation is checked again at tap time. Stripping the sign turns
                        // "￥300.00" into 300.0, and any other non-numeric characters make
                        // Double.valueOf throw NumberFormatException.
                        WeiXinUtil.VIP_Charge_WeiXin(mContext,"",sProducts[position].what_buy,Double.valueOf(product.price.replace("￥","")));
                    }

                    CloseDlg();
                }

            });
            // The button is only ever set to GONE here, never back to VISIBLE. This is consistent
            // because the flag cannot change for a given dialog.
            if (!isWXAppInstalledAndSupported) {
                tv_weixin.setVisibility(View.GONE);
            }

            return convertView;
        }
    }



}
