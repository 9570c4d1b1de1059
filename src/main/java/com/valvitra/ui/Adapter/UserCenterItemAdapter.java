/*
 * RecyclerView adapter for the user-center menu. Each row is a nav_bar showing an icon from pics
 * and a label from the string list. A tap passes the label to itemOption, which opens a dialog or
 * activity or calls an AppUtils action. The icon comes from the row index but the action comes
 * from the label text, so the order of labels given to setDataList decides which icon sits beside
 * which action.
 */
package com.valvitra.ui.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitra.godchat.MainActivity;
import com.valvitra.godchat.R;
import com.valvitra.ui.Activity.ReportActivity;
import com.valvitra.ui.Activity.ServiceAgreementActivity;
import com.valvitra.ui.Charge_Dialog;
import com.valvitra.utils.AppUtils;
import com.valvitra.utils.nav_bar;

import java.util.List;

public class UserCenterItemAdapter extends RecyclerView.Adapter<UserCenterItemAdapter.UserCenterViewHolder> {
    private List<String> mItemList;
    private Context mContext;
    private static final String TAG = "UserCenterItemAdapter";
    
    /**
     * Eight icons, picked by row position. A list longer than eight makes binding row 8 throw
     * ArrayIndexOutOfBoundsException.
     */
    private int [] pics={R.mipmap.weixin_icon_48,R.mipmap.log_out,R.mipmap.android_logo_gray_small,R.mipmap.my_reward_manage,R.mipmap.my_reward_manage,R.mipmap.my_reward_manage,R.mipmap.my_reward_manage,R.mipmap.product_info_icon};

    public UserCenterItemAdapter(Context context ){
        mContext=context;

    }

    /**
     * Keeps the caller's list reference, logs every label and redraws all rows. A null list throws
     * at size().
     */
    public void setDataList(List<String> pItemList){
        mItemList=pItemList;
        for (int i = 0; i < pItemList.size(); i++) {
            Log.i(TAG, "====== "+   mItemList.get(i));
        }
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public UserCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_center, parent, false);
        return new UserCenterViewHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull UserCenterViewHolder holder, int position) {
        // Position 0 gets weixin_icon_48 and position 1 gets log_out, whatever labels are at those
        // positions.
        holder.Nav_Bar.setAttributeSet(pics[position], mItemList.get(position));
        // The click looks up the label at the position captured when the row was bound.
        holder.rootView.setOnClickListener(v -> { itemOption(mItemList.get(position));});
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0:mItemList.size();
    }
    /**
     * Matches the exact label text. Any label not listed, including a near-miss spelling, falls
     * through to default and does nothing.
     */
    public void itemOption(String aItemName) {
        switch (aItemName) {
            case "VIP充值":      //充值
                Log.i(TAG, "VIP充值");
                // Opens a Charge_Dialog with an empty string as its second argument.
                Charge_Dialog pCharge_Dialog=new Charge_Dialog(mContext,"");
                pCharge_Dialog.show();
                break;
            case "反馈意见":
                Toast.makeText(mContext,"反馈意见",Toast.LENGTH_SHORT).show();
                Intent i_report = new Intent(mContext, ReportActivity.class);
                // Every report extra is the four-letter text "null", not a null reference, so
                // ReportActivity receives non-null strings.
                i_report.putExtra("AuthorID","null");
                i_report.putExtra("NickName","null");
                i_report.putExtra("VideoID","null");
                i_report.putExtra("AuthorCover","null");
                i_report.putExtra("VideoCover","null");
                mContext.startActivity(i_report);//启动举报
                break;
            case "微信登录":        //微信登录
                AppUtils.wx_login(mContext);
                break;
            case "版本更新":        //版本更新
                Toast.makeText(mContext,"暂无新版本❤",Toast.LENGTH_SHORT).show();
                break;
            case "关于":      //关于
                AppUtils.App_about(mContext);
                break;
            case "注销账号":          //注销
                Log.i(TAG, "注销账号");
                AppUtils.UserLogOut( mContext);
                break;
            case "服务协议":          //服务协议
                Log.i(TAG,"跳转到服务协议");
                Intent it = new Intent(mContext, ServiceAgreementActivity.class);
                mContext.startActivity(it);
                break;
            case "隐私政策":          //隐私政策
                Log.i(TAG, "隐私政策");
                AppUtils.StartPrivacyClauseActivity(mContext);
                break;
            case "申请权限":          //申请权限
                Log.i(TAG, "申请权限");
                // Dereferences MainActivity._instance directly, so this throws
                // NullPointerException if that static field has not been set.
                MainActivity._instance.Privacy_Clause_Dialog("","BasePermission");
                break;
            case "推荐设置":      //推荐设置
                AppUtils.popuRecommendSetup(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Caches the row's root layout, which takes the click, and the nav_bar that shows the icon and
     * label.
     */
    class  UserCenterViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rootView;
        private nav_bar Nav_Bar;

        public UserCenterViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            Nav_Bar = itemView.findViewById(R.id.item_nav_bar);

        }
    }

}
