/*
 * Builds the user profile screen. onCreateView inflates the binding, makes the toolbar the
 * activity's action bar, links a four-tab TabLayout and a ViewPager2 so each follows the other,
 * registers three broadcast receivers, then fills the title and avatar from saved preferences. The
 * receivers keep the screen current afterwards: one reruns LoadWeiXinUserInfo, and the other two
 * write their extras into TV_Ip_Location. Taps on the avatar or signature reach onClick, which
 * either reports an existing login, warns that the login app is missing, or opens a privacy dialog
 * that starts authorization. onDestroyView unregisters the same three receiver objects, so any
 * receiver added in onCreateView needs a matching unregister there.
 */
package com.valvitra.ui.Fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvitra.godchat.databinding.FragmentUserinfoBinding;
import com.valvitra.godchat.R;
import com.valvitra.ui.Activity.UserInfoActivity;
import com.valvitra.ui.Adapter.UserFrgmAdapter;
import com.valvitra.ui.WeiXin_Privacy_Clause;
import com.valvitra.utils.AppUtils;
import com.valvitra.utils.Constant;
import com.valvitra.utils.ImageUtils;
import com.valvitra.utils.WeiXinUtil;

/**
 * The fragment is its own click listener, so one onClick switch on view id serves every view that
 * registers it.
 */
public class UserFrgm extends Fragment implements View.OnClickListener {
    protected static final String TAG = "UserInfo";
    /**
     * Assigned in onCreateView and set to null in onDestroyView, so it is only usable between
     * those two calls.
     */
    private FragmentUserinfoBinding binding;
    /**
     * The host activity from requireActivity. Receivers are registered and unregistered on this
     * same context, and onCreateView casts it to FragmentActivity for the adapter.
     */
    private Context mContext;
    private CollapsingToolbarLayout collapsing;
    private Toolbar toolbar;
    private ImageView Img_Author_Avatar;
    private TextView TV_Author_signature;
    private TextView TV_Ip_Location;

    private ViewPager2 mMainViewPager;
    private TabLayout mTabLayoutHead;
    private BroadcastReceiver weiXinReceiver;
    private BroadcastReceiver ipReceiver;
    private BroadcastReceiver UserLoginReceiver;

    /**
     * Parallel to pics: index i gives tab i its label and its icon, and titles.length decides how
     * many tabs setDefaultIcon adds, so both arrays must keep the same length.
     */
    private String[] titles = {"功能", "观看历史","点赞", "收藏"};
    private int[] pics = {
            R.mipmap.subtitle_left_roll_h,
            R.mipmap.product_part2_icon,
            R.mipmap.like_before,
            android.R.drawable.btn_star_big_off
    };


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserinfoBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // requireActivity throws if the fragment is not attached, so the rest of onCreateView can
        // assume a non-null context.
        mContext = requireActivity();

        collapsing = binding.collapsing;
        toolbar = binding.toolbar;

        Img_Author_Avatar = binding.imgAuthorAvatar;
        TV_Author_signature = binding.tvAuthorSignature;
        // The signature line shows the device id from AppUtils, not a user-entered text.
        TV_Author_signature.setText(AppUtils.GetDeviceID(mContext));
        Img_Author_Avatar.setOnClickListener(this);
        TV_Author_signature.setOnClickListener(this);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The bar is read back after setSupportActionBar. If it is null, the code only logs and
        // the up arrow is not enabled.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            Log.i(TAG,"支持 ActionBar");
            actionBar.setDisplayHomeAsUpEnabled(true);    //设置此属性 默认返回箭头才能显示home出来
        } else {
            Log.i(TAG,"不支持 ActionBar");
        }
        // Left empty here. LoadWeiXinUserInfo, called at the end of onCreateView, sets the real
        // title.
        collapsing.setTitle("");
        collapsing.setCollapsedTitleTextColor(Color.WHITE);

        TV_Ip_Location = binding.tvIpLocation;
        // Starts hidden. Both receivers below write text into this view, but nothing in this class
        // makes it visible again.
        TV_Ip_Location.setVisibility(View.GONE);   //IP定位


        //滚动颜色切换
        UserFrgmAdapter adapter = new UserFrgmAdapter((FragmentActivity) mContext);
        mMainViewPager = binding.mainViewPager;
        mTabLayoutHead = binding.tabLayoutHead;
        // No TabLayoutMediator is used. Tabs are added by hand in setDefaultIcon, and the two
        // listeners below keep the tab and the page in step.
        mMainViewPager.setAdapter(adapter);
        mTabLayoutHead.setTabTextColors(Color.parseColor("#111111"), Color.parseColor("#0371DD"));

        // Must run after mTabLayoutHead is assigned, because it adds tabs to it and then indexes
        // them.
        setDefaultIcon();

        // Four color resource ids are added to the adapter after it is already attached to the
        // pager.
        adapter.addColor(android.R.color.darker_gray);
        adapter.addColor(android.R.color.holo_red_dark);
        adapter.addColor(android.R.color.holo_green_dark);
        adapter.addColor(android.R.color.holo_blue_dark);

        //TabLayout事件
        mTabLayoutHead.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: tapping tab 2 calls setCurrentItem(2). Its onPageSelected(2) then
                // selects tab 2, which is already selected, so only onTabReselected runs, and that
                // does nothing.
                mMainViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //ViewPager2事件
        mMainViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selects the page's tab, so a later tap on another tab changes the page. Its
                // onTabSelected asks for the page already shown, which calls back nothing, so the
                // two listeners do not call each other in a loop.
                mTabLayoutHead.selectTab(mTabLayoutHead.getTabAt(position));
            }

        });

        IntentFilter intentFilter = new IntentFilter(); //实例化IntentFilter对象
        intentFilter.addAction("LoadWeiXinUserInfo"); //申明自定义receiver要接收的action类型
        // Each receiver is kept in a field because onDestroyView must unregister the very same
        // instance.
        weiXinReceiver = new WeiXinBroadcaseReceiver(); //实例化自定义的Receiver
        // Not exported, so only broadcasts sent from inside this app reach these receivers.
        // onDestroyView unregisters all three.
        ContextCompat.registerReceiver(mContext, weiXinReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED); //绑定

        IntentFilter ipfilter = new IntentFilter(); //实例化IntentFilter对象
        ipfilter.addAction("IP_Location"); //申明自定义receiver要接收的action类型
        ipReceiver = new IP_LocationBroadcaseReceiver(); //实例化自定义的Receiver
        ContextCompat.registerReceiver(mContext, ipReceiver, ipfilter, ContextCompat.RECEIVER_NOT_EXPORTED); //绑定

        IntentFilter Loginfilter = new IntentFilter(); //实例化IntentFilter对象
        Loginfilter.addAction("UserLogin"); //申明自定义receiver要接收的action类型
        UserLoginReceiver = new UserLoginBroadcaseReceiver(); //实例化自定义的Receiver
        ContextCompat.registerReceiver(mContext, UserLoginReceiver, Loginfilter, ContextCompat.RECEIVER_NOT_EXPORTED); //绑定


        // Runs last, because it writes to collapsing and Img_Author_Avatar, which are assigned
        // above.
        LoadWeiXinUserInfo();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each call pairs with a registerReceiver in onCreateView. Unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        mContext.unregisterReceiver(weiXinReceiver);
        mContext.unregisterReceiver(ipReceiver);
        mContext.unregisterReceiver(UserLoginReceiver);
        // The receivers and the binding are released. The view fields above still hold references.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called only for hide or show transactions on this fragment, and it just logs the new
        // state.
        if (!hidden)
            Log.i(TAG, "用户信息 Fragment 可见……");
        else
            Log.i(TAG, "用户信息 Fragment 隐藏……");
    }

    //从SharedPreferences读取微信用户信息
    private void LoadWeiXinUserInfo() {
        Log.i(TAG, "读取微信账号信息");
        // The isEmpty checks below call methods on these values, so Get_Preference must return a
        // non-null string for keys that were never saved.
        String openid = AppUtils.Get_Preference(mContext, "openid");
        String UnionID = AppUtils.Get_Preference(mContext, "UnionID");
        String WeiXinID = AppUtils.Get_Preference(mContext, "WeiXinID");
        String NickName = AppUtils.Get_Preference(mContext, "NickName");
        String Sex = AppUtils.Get_Preference(mContext, "Sex");
        String province = AppUtils.Get_Preference(mContext, "province");
        String city = AppUtils.Get_Preference(mContext, "city");
        String HeadImgBase64 = AppUtils.Get_Preference(mContext, "HeadImg");

        if (Constant.Debug) {
            Log.i(TAG, "openid:" + openid + ",UnionID:" + UnionID);
            Log.i(TAG, "NickName:" + NickName + ",sex:" + Sex + ",province:" + province + ",city:" + city);
        }
        Log.i(TAG, "NickName:" + NickName + ",sex:" + Sex + ",province:" + province + ",city:" + city);
        Log.i(TAG, "HeadImgBase64头像："+HeadImgBase64);

        //判断是否解除绑定
        if (NickName.isEmpty() || openid.isEmpty() || HeadImgBase64.isEmpty()) {
            Log.i(TAG, "账号已注销!!!");

            collapsing.setTitle("未微信登录");

            // The default avatar is chosen by package name. The first and last branches load the
            // same image, so only the second package shows a different one.
            String packageName = mContext.getPackageName();     //通过包名区分Flavor
            if (packageName.equals("com.valvitra.godchat")){
                Glide.with(mContext)
                        .load(R.mipmap.cantonese256)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.empty_photo)
                        .error(R.drawable.warning)
                        .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                        .apply(ImageUtils.Glide_Options_Rounded(mContext))
                        .into(Img_Author_Avatar);
            }else if (packageName.equals("com.valvitra.house")){
                Glide.with(mContext)
                        .load(R.mipmap.house_repair_round)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.empty_photo)
                        .error(R.drawable.warning)
                        .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                        .apply(ImageUtils.Glide_Options_Rounded(mContext))
                        .into(Img_Author_Avatar);
            }else {
                Glide.with(mContext)
                        .load(R.mipmap.cantonese256)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.empty_photo)
                        .error(R.drawable.warning)
                        .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                        .apply(ImageUtils.Glide_Options_Rounded(mContext))
                        .into(Img_Author_Avatar);
            }

        } else {
            // The stored HeadImg string goes to Glide as the load model. The thumb drawable shows
            // until it loads, and warning shows if the load fails.
            Glide.with(mContext)
                    .load(HeadImgBase64)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.empty_photo)
                    .error(R.drawable.warning)
                    //此方法用于在加载的图片完全显示前加载一个缩略图
                    .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                    .apply(ImageUtils.Glide_Options_Rounded(mContext))
                    .into(Img_Author_Avatar);

            // Example: a 25-character name is cut to its first 20 characters plus "...". A name of
            // exactly 20 characters is shown whole.
            if (NickName.length() > 20) {
                collapsing.setTitle(NickName.substring(0, 20) + "...");
            } else {
                collapsing.setTitle(NickName);
            }
        }


    }

    /**
     * The lint check is suppressed because switching on R.id values needs them to be constants.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_author_avatar:
            case R.id.tv_author_signature:
                Log.i(TAG, "微信登录");
                // The login-state check comes first, so a user who is already logged in never sees
                // the install check or the privacy dialog.
                if (AppUtils.isWeiXinLogin(mContext)) {
                    Toast.makeText(mContext, "您已用微信登录\n如重新登录，请先在右侧“注销账号”", Toast.LENGTH_LONG).show();
                } else {
                    // If the login app is missing, a dialog with only a cancel button is shown and
                    // the method returns before the privacy dialog.
                    if(!WeiXinUtil.isWXAppInstalledAndSupported(mContext)){    //判断是否安装了微信
                        Log.e(TAG,"你的手机上还没有安装微信");

                        //先做安装微信验证再做其它的
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setIcon(R.drawable.warning);
                        builder.setTitle("提示");
                        builder.setMessage("没有安装微信\n\n无法完成账号授权和购买服务");

                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                        return;
                    }


                    // Authorization starts only from OnAgree, which first saves Authorize as YES
                    // and then calls SendAuth. OnDisagree only shows a toast.
                    WeiXin_Privacy_Clause pc = new WeiXin_Privacy_Clause(mContext, "勾选同意，再微信登录授权", new WeiXin_Privacy_Clause.OnAgreeListener() {
                        @Override
                        public void OnDisagree() {
                            Log.w(TAG, "不同意隐私条款回调");
                            Toast.makeText(mContext, "你没有同意隐私条款\n如需要，请点右上角菜单查看", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void OnAgree() {
                            Log.i(TAG, "同意隐私条款回调，申请权限：");
                            AppUtils.Save_Preference(mContext, "Authorize", "YES"); //是否申请授权
                            WeiXinUtil.SendAuth(mContext);  //发起微信用户信息授权
                        }

                    });
                    pc.show();
                }

                break;

            case R.id.wx_log_out:
                Log.i(TAG, "注销账号");
                // Opens UserInfoActivity on the same context; the log text marks this as the
                // account logout action.
                Intent intent0 = new Intent(mContext, UserInfoActivity.class);
                mContext.startActivity(intent0);
                break;

            default:
                Log.i(TAG, "default");
        }
    }


    //设置TabLayout默认icon
    private void setDefaultIcon() {
        //先添加进去
        for (int i = 0; i < titles.length; i++) {
            // The first loop creates every tab, so getTabAt(i) in the second loop finds a tab for
            // each index below titles.length.
            mTabLayoutHead.addTab(mTabLayoutHead.newTab());
        }

        //添加自定义的view
        for (int i = 0; i < titles.length; i++) {
            mTabLayoutHead.getTabAt(i).setCustomView(makeTabView(i));
        }
    }

    //绘制Tab的View
    private View makeTabView(int position) {
        // One new view is inflated per tab. The text and image ids must exist in tab_text_icon, or
        // findViewById returns null.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.tab_text_icon, null);
        TextView tv = mView.findViewById(R.id.textview);
        ImageView img = mView.findViewById(R.id.imageview);

        tv.setText(titles[position]);
        // The position indexes both arrays, so it must be below their shared length of four.
        img.setImageResource(pics[position]);
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        } else {
            onHidden();
        }
    }

    protected void onVisible() {
        Log.i(TAG, "onVisible() ============ fragment可见的时候操作，取代onResume，且在可见状态切换到可见的时候调用");
    }

    protected void onHidden() {
        Log.i(TAG, "onHidden()  ============  fragment不可见的时候操作,onPause的时候,以及不可见的时候调用");
    }


    //接受广播
    private class WeiXinBroadcaseReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            // Rereads every preference and redraws the title and avatar, so both a new login and a
            // logout show up without recreating the view.
            LoadWeiXinUserInfo();
        }
    }

    //接受IP定位的广播
    private class IP_LocationBroadcaseReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "收到了IP定位成功的广播");
            //定义bundle
            Bundle bundle = intent.getExtras(); //定义了Bundle，绑定为getExtra
            // An extra that is missing reads as null, and string concatenation then prints it as
            // the word null in the text.
            String IP_Isp = bundle.getString("IP_Isp");   //得到了UI传的值
            String IP_Province = bundle.getString("IP_Province");
            String IP_City = bundle.getString("IP_City");
            String IP_District = bundle.getString("IP_District");
            TV_Ip_Location.setText("来自：" + IP_Province + " " + IP_City + " " + IP_District + "(" + IP_Isp + ")");

        }
    }

    //接受用户登录成功的广播
    private class UserLoginBroadcaseReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            String Level = bundle.getString("Level");
            String isAttendant = bundle.getString("isAttendant");
            String isVip = bundle.getString("isVip");
            String Vip_Exp_Date = bundle.getString("Vip_Exp_Date");

            // This writes to the same TextView as the location receiver, so the text from
            // whichever broadcast arrives last replaces the other.
            TV_Ip_Location.setText("Level：" + Level+ " isAttendant:" + isAttendant +" isVip：" + isVip+" vip有效期："+ Vip_Exp_Date);
            Log.i(TAG, "收到了用户登录成功的广播 Level：" + Level + " isAttendant:" + isAttendant +" isVip：" + isVip+" vip有效期："+ Vip_Exp_Date);

            // The attendant value "1" only adds a log line here. Nothing on screen changes.
            if (isAttendant.equals("1")) {    //判断是否是客服
                Log.i(TAG, "收到了用户登录成功的广播 Level：" + Level + " isAttendant:" + isAttendant+" 设置打开聊天服务勾选项可见");
            }

        }
    }

}
