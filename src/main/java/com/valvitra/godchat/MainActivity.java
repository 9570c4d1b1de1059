/*
 * Main screen: it gates its four-page pager and any server login behind a consent dialog whose
 * answer is kept in the "Authorize" preference. In onCreate, "YES" logs in through HttpsUtils and
 * builds the pages, an empty value opens the dialog, and "NO" leaves only the tv_authorize text
 * that reopens it. Once InitViews has run, the bottom text tabs and the ViewPager drive each
 * other: taps set the page, and page changes recolor the tabs, save "LastItem" and move the video
 * page in or out. Permission requests all share one request code, and a full grant logs in again.
 * A receiver registered in onCreate and removed in onDestroy counts "LoadDataFinish" broadcasts.
 */
package com.valvitra.godchat;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvitra.ui.Activity.CrashHandler;
import com.valvitra.ui.Activity.ReportActivity;
import com.valvitra.ui.Activity.ServiceAgreementActivity;
import com.valvitra.ui.Fragment.AuthorFragment;
import com.valvitra.ui.Fragment.MixFragment;
import com.valvitra.ui.Fragment.PlayVideoFragment;
import com.valvitra.ui.Fragment.UserFrgm;
import com.valvitra.ui.Privacy_Clause_Dialog;
import com.valvitra.ui.articles.ArticleFragment;
import com.valvitra.utils.AppUtils;
import com.valvitra.utils.HttpsUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity  implements View.OnClickListener
{
    private static final String TAG = "MainActivity";

    /**
     * Set to the activity in every onCreate, so it refers to the most recently created
     * MainActivity.
     */
    public static MainActivity _instance;

    /**
     * Static copy of the activity, used by the listeners and the receiver to show toasts, save
     * preferences and send broadcasts.
     */
    public static Context mContext;


    private TextView TV_Authorize;
    private ViewPager mViewPager;

    private TextView        Item_picture;
    private TextView        Item_Author_Or_Mix;
    private TextView        Item_Look_Around;
    private TextView        Item_me;

    private FragmentAdapter mFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();

    /**
     * Raised by one for each "LoadDataFinish" broadcast the receiver gets, starting from zero for
     * each activity instance.
     */
    public int LoadDataFinishTimes;

    private PlayVideoFragment mPlayVideoFragment;
    private UserFrgm          mUserInfoFragment;
    private AuthorFragment    mAuthorFragment;

    private AppLocalBroadcaseReceiver mAppLocalBroadcaseReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState)
     {

         super.onCreate(savedInstanceState);
         // The crash handler is installed once per process, as CrashHandler.init asks.
         if(!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler))
         {
             CrashHandler.getInstance().init(this);
         }
         // Must come before setContentView, because the window feature cannot be requested after
         // content has been set.
         requestWindowFeature(Window.FEATURE_NO_TITLE);
       //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_main);

        _instance=this;

        this.mContext = this;

        Log.i(TAG, "============MainActivity启动了。制造商：" + Build.MANUFACTURER.toLowerCase() +

                            " 系统版本：" + android.os.Build.VERSION.RELEASE + "( API " + android.os.Build.VERSION.SDK_INT +"）" +
                            "手机型号:"+ Build.MODEL + ",DeviceID："+AppUtils.GetDeviceID(mContext));

        TV_Authorize=findViewById(R.id.tv_authorize);
        TV_Authorize.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Privacy_Clause_Dialog("需要你同意《隐私政策》和《用户协议》，才能使用网络连接到服务器。","NotRequestPermission");
            }
        });


        String message ="";

        String Authorize =AppUtils.Get_Preference(mContext,"Authorize");
        Log.i(TAG,"是否同意隐私政策，Authorize = " + Authorize);

        // An empty value means the dialog was never answered. "NO" and "YES" are the two values
        // the dialog's callbacks store. Any other value takes no branch, and the pages are not
        // built.
        if(Authorize.isEmpty())
        {
            Log.i(TAG, "没有同意隐私政策，弹出提示框");
            //弹出 对话框：温馨提示：权限申请说明
            Privacy_Clause_Dialog(message,"NotRequestPermission");
        }
        else if(Authorize.equals("NO"))
        {
            Log.w(TAG,"没有同意隐私政策，不弹出提示框，也不检查权限了……" +
                                " 避免强制、频繁、过度索取权限"+
                                AppUtils.Get_Preference(mContext,"READ_PHONE_STATE"));
        }
        else if(Authorize.equals("YES"))
        {
            Log.i(TAG,"同意隐私政策，不弹出提示框，也不检查权限了……" +
                            " 避免强制、频繁、过度索取权限"+
                                AppUtils.Get_Preference(mContext,"READ_PHONE_STATE"));
           //尝试直接登录
           HttpsUtils.User_Login(mContext);
           InitViews();
        }

        // Only logged here; the about menu reads the same preference to hide the device ID.
        String  LogOffAccount =AppUtils.Get_Preference(mContext,"LogOffAccount");
        Log.i(TAG, "是否已经注销账号，LogOffAccount = " + LogOffAccount);

        //综合广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("app_local_broadcast");
        // Only broadcasts with action "app_local_broadcast" reach this receiver. It reads its own
        // "Action" extra from them. onDestroy unregisters it.
        mAppLocalBroadcaseReceiver = new AppLocalBroadcaseReceiver();

       //注册广播
        registerReceiver(mAppLocalBroadcaseReceiver,intentFilter);

     }
    /**
     * Builds the tabs and the pager. It runs from onCreate when consent is already "YES", or from
     * the dialog's OnAgree while the page list is still empty. onClick, changeTextColor and the
     * page listener use the fields set here, so they only work after this has run.
     */
    private void InitViews()
    {
        Log.i(TAG,getString(R.string.app_name)+"：初始化控件");
        // Hides the consent prompt once the pages exist, so it can no longer be tapped to reopen
        // the dialog.
        TV_Authorize.setVisibility(View.GONE);

        Item_picture = (TextView)findViewById(R.id.item_picture);
        Item_Author_Or_Mix = (TextView)findViewById(R.id.item_author_or_mix);
        Item_Look_Around = (TextView)findViewById(R.id.item_look_around);

        Item_me = (TextView)findViewById(R.id.item_me);

        Item_picture.setOnClickListener(this);
        Item_Look_Around.setOnClickListener(this);
        Item_Author_Or_Mix.setOnClickListener(this);
        Item_me.setOnClickListener(this);
        mViewPager = (ViewPager) findViewById(R.id.mainViewPager);

        //使用适配器将ViewPager与Fragment绑定在一起
        mFragmentList.add(new ArticleFragment());
        // List order fixes the page index used everywhere else: 0 articles, 1 mix, 2 video, 3
        // user.
        mFragmentList.add(new MixFragment());
        mPlayVideoFragment=new PlayVideoFragment();
        mFragmentList.add(mPlayVideoFragment);
        mUserInfoFragment=new UserFrgm();
        mFragmentList.add(mUserInfoFragment);

        // The page listener is added only after setCurrentItem(2), so it does not fire for the
        // starting page. This highlights the look-around tab by hand instead.
        Item_Look_Around.setTextColor(Color.parseColor("#66CDAA"));

        //初始化适配器
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        // With four pages, a limit of 4 keeps every other page's views alive, so swiping between
        // them does not recreate the fragments.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mFragmentAdapter);


        //设置ViewPager的默认项
        mViewPager.setCurrentItem(2);

        //给ViewPager添加页面监听器，使页面滑动的时候，底部菜单项同步切换
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                //改变底部菜单项文字的颜色
                changeTextColor(position);
                //记录最后一次停留的页面.0 图片，1 主播或专题,2 随便看看,3 个人中心
                AppUtils.Save_PreferenceInt(mContext,"LastItem",position);

                // Page 2 holds the video fragment. Leaving it calls onMoveOut and also sends a
                // StopPlayingVideoBroadcast through the static context, so any receiver of that
                // action can stop playback.
                if(position==2)
                {
                    mPlayVideoFragment.onMoveIn();
                }
                else
                {
                    mPlayVideoFragment.onMoveOut();
                    Intent intent = new Intent();
                    intent.setAction("StopPlayingVideoBroadcast");
                    MainActivity.mContext.sendBroadcast(intent);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }
    /**
     * Maps each of the four tab ids to its page index with a smooth scroll. The page listener then
     * recolors the tabs, so no color is set here.
     */
    @Override
    public void onClick(View view)
    {
        Log.i(TAG,"onClick........");
        switch (view.getId())
        {
            case R.id.item_picture:
                Log.i(TAG, "点的是：图片");
                mViewPager.setCurrentItem(0,true);
                break;

            case R.id.item_author_or_mix:
                Log.i(TAG,"点的是：主播或专题");
                mViewPager.setCurrentItem(1,true);
                break;

            case R.id.item_look_around:
                Log.i(TAG, "点的是：随便看看");
                mViewPager.setCurrentItem(2,true);
                break;

            case R.id.item_me:
                Log.i(TAG, "点的是：用户中心");
                mViewPager.setCurrentItem(3,true);
                break;
        }
    }

    /**
     * Always throws. Uncaught on its thread, the exception reaches the default handler, which
     * onCreate sets to CrashHandler.
     */
    public static void ExportExceptionTest()
    {
        throw new RuntimeException("自定义异常");
    }


    /**
     * Resets all four tabs to black, then colors only the tab for the position. For example,
     * position 1 colors the author/mix tab, and a position outside 0–3 leaves every tab black.
     */
    private void changeTextColor(int position)
    {
        //还原颜色,未选中颜色
        Item_picture.setTextColor(Color.parseColor("#000000"));
        Item_Look_Around.setTextColor(Color.parseColor("#000000"));
        Item_Author_Or_Mix.setTextColor(Color.parseColor("#000000"));
        Item_me.setTextColor(Color.parseColor("#000000"));
        //根据位置设置颜色
        switch (position)
        {
            case 0:
                //选中颜色
                Item_picture.setTextColor(Color.parseColor("#66CDAA"));
                break;
            case 1:
               Item_Author_Or_Mix.setTextColor(Color.parseColor("#66CDAA"));
                break;
            case 2:
                Item_Look_Around.setTextColor(Color.parseColor("#66CDAA"));
                break;
            case 3:
                Item_me.setTextColor(Color.parseColor("#66CDAA"));
                break;
            default:
                break;
        }
    }

    /*
     * ViewPager的数据适配器，配置主页面中的四个Fragment
     * */
    public class FragmentAdapter extends FragmentPagerAdapter
    {
        /**
         * Replaced in the constructor by the list passed in, so the adapter and the activity share
         * one list object.
         */
        List<Fragment> fragmentList = new ArrayList<Fragment>();

        public FragmentAdapter(@NonNull FragmentManager fm, List<Fragment> list)
        {
            super(fm);
            this.fragmentList = list;
        }

        @Override
        public Fragment getItem(int position)
        {
            // Returns the fragment already built in InitViews rather than a new one, and throws
            // for a position outside the list.
            return fragmentList.get(position);
        }

        @Override
        public int getCount()
        {
            return fragmentList.size();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.option_menu_normal,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case R.id.option_about:
                    // Reads the version, support phone string, device ID and build fields each
                    // time the about item is chosen.
                    String UserInfo ="\n\n版本："+ AppUtils.getVerName(mContext)+" (VersionCode："+ AppUtils.getVersionCode(mContext)+")"+ "\n\n"
                            +getString(R.string.Customer_Service_phone_num)+"\n\n"
                            +"DeviceID："+AppUtils.GetDeviceID(mContext)+"\n\n" +
                            "品牌："+ Build.MANUFACTURER.toLowerCase()+"\n"+"型号："+ Build.MODEL+"\n"+
                            "Android："+ android.os.Build.VERSION.RELEASE+" 【API "+ android.os.Build.VERSION.SDK_INT+"】";

                    String  LogOffAccount =AppUtils.Get_Preference(mContext,"LogOffAccount");
                    Log.i(TAG, "是否已经注销账号，LogOffAccount = " + LogOffAccount);
                    // After logging off, the same text is rebuilt with the device ID replaced by a
                    // log-off notice.
                    if(LogOffAccount.equals("YES"))
                    {
                          UserInfo="\n\n版本："+ AppUtils.getVerName(mContext)+" (VersionCode："+ AppUtils.getVersionCode(mContext)+")"+ "\n\n"
                                 +getString(R.string.Customer_Service_phone_num)+"\n\n"
                                 +"DeviceID：已注销账号"+"\n\n" +
                                 "品牌："+ Build.MANUFACTURER.toLowerCase()+"\n"+"型号："+ Build.MODEL+"\n"+
                                 "Android："+ Build.VERSION.RELEASE+" 【API "+ Build.VERSION.SDK_INT+"】";
                    }

                    AlertDialog.Builder abd = new AlertDialog.Builder(this);
                    abd.setIcon(R.mipmap.chat_80);
                    abd.setTitle(getString(R.string.menu_about)+getString(R.string.app_name));
                    abd.setMessage(UserInfo);
                    abd.setPositiveButton("确定", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {

                        }
                    });
                    abd.show();

                    return true;

            case R.id.option_normal_about:
                Log.i(TAG, "弹出对话框：温馨提示：权限说明");
                //弹出 对话框：温馨提示：权限申请说明
                Privacy_Clause_Dialog("","NotRequestPermission");
                return true;

            case R.id.option_normal_log_off:
                Log.i(TAG, "注销账号");
                AppUtils.UserLogOut(MainActivity.mContext);
                return true;

            case R.id.option_privacy_clause://查看隐私政策

                Log.i(TAG, "跳转到隐私政策");
                AppUtils.StartPrivacyClauseActivity(mContext);
                return true;

            case R.id.option_report://问题举报

                Log.i(TAG, "跳转到问题举报");
                Intent ReportActivity = new Intent(mContext, ReportActivity.class);
                // The report screen gets literal "null" strings and an empty head image, which
                // mark a report not tied to any one person.
                ReportActivity.putExtra("GirlID", "null");
                ReportActivity.putExtra("GirlName", "null");
                ReportActivity.putExtra("HeadImg", "");
                mContext.startActivity(ReportActivity);
                return true;

            case R.id.option_service_agreement://查看用户协议

                Log.i(TAG, "跳转到用户协议");
                Intent ServiceAgreementActivity = new Intent(mContext, ServiceAgreementActivity.class);
                mContext.startActivity(ServiceAgreementActivity);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    //申请权限
    public  static  int Permission_Request_Code = 10000;

    /**
     * Returns true at once if the named set is already granted. Otherwise it starts the system
     * request and returns false, and the answer arrives later in onRequestPermissionsResult. For
     * example, "CameraPermission" with the camera granted returns true, and without it, it asks
     * for AppUtils.CameraPermissions. A name other than the three known ones checks and asks for
     * the full set instead.
     */
    public boolean CheckPermission(String tmpRequestPermissions)
    {
        Log.i(TAG,"执行 CheckPermission()函数，检测动态获取权限申请："+tmpRequestPermissions);
        //判断是否获取了某些动态权限没有，没有的话，就弹出请求窗口向用户申请

        //只获取基本权限
        if (tmpRequestPermissions.equals("BasePermission"))
        {
            if(AppUtils.checkBasePermissionGranted(mContext))
            {
                Log.i(TAG,"已经取得读取 DeviceID 的权限");
                return  true;
            }
        }
        else if (tmpRequestPermissions.equals("AudioPermissions"))
        {
            if(AppUtils.checkAudioPermissionGranted(mContext))
            {
                Log.i(TAG,"已经取得 使用麦克风的权限");
                return  true;
            }
        }
        else if (tmpRequestPermissions.equals("CameraPermission"))
        {
            if(AppUtils.checkCameraPermissionGranted(mContext))
            {
                Log.i(TAG,"已经取得 使用摄像头的权限");
                return  true;
            }
        }
        else if(AppUtils.checkPermissionAllGranted(mContext))
        {
            Log.i(TAG,"已经取得读取设备id、使用摄像头、麦克风、存储的全部权限");
            // Only this full-set branch tells the user that access was already given.
            Toast.makeText(MainActivity.this,"您已授权使用摄像头、麦克风、存储的权限\n请重新点按钮开始聊天", Toast.LENGTH_SHORT).show();
            return  true;

        }
        Log.i(TAG,"没有获得动态授权，向用户弹出申请动态授权："+tmpRequestPermissions);

        if (tmpRequestPermissions.equals("BasePermission"))
        {
            //只申请获取基本权限
            Log.i(TAG,"只申请基本权限，读取设备ID号："+tmpRequestPermissions);
            ActivityCompat.requestPermissions(MainActivity.this, AppUtils.BasePermissions, Permission_Request_Code);
        }
        else if (tmpRequestPermissions.equals("AudioPermissions"))
        {
            Log.i(TAG,"只申请使用摄像头的权限：" + tmpRequestPermissions);
            ActivityCompat.requestPermissions(MainActivity.this, AppUtils.AudioPermissions, Permission_Request_Code);
        }
        else if (tmpRequestPermissions.equals("CameraPermission"))
        {
            Log.i(TAG,"只申请使用摄像头的权限：" + tmpRequestPermissions);
            ActivityCompat.requestPermissions(MainActivity.this, AppUtils.CameraPermissions, Permission_Request_Code);
        }
        else
        {
            Log.i(TAG,"申请全部权限，读取设备ID号、调用相机、麦克风、储存");
            //都没有权限，那就申请权限吧
            ActivityCompat.requestPermissions(MainActivity.this, AppUtils.FullPermissions, Permission_Request_Code);
        }
        return  false;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Only a full grant triggers the login; a partial or empty answer just logs an error and
        // leaves the user logged out.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //执行申请权限回调
        if (requestCode == Permission_Request_Code)
        {
            // An empty grantResults array means the request was interrupted, so it counts as not
            // granted.
            boolean isAllGranted = grantResults.length > 0;

            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults)
            {
                // The first refusal ends the loop; for example, results {granted, denied} give
                // false.
                if (grant != PackageManager.PERMISSION_GRANTED)
                {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted)
            {
                Log.i(TAG,"获得了用户授权，返回授权许可");
                //重新启动一遍登录吧
                HttpsUtils.User_Login(MainActivity.mContext);
                Toast.makeText(MainActivity.mContext, "用户授权成功", Toast.LENGTH_LONG).show();

             }
            else
            {
                Log.e(TAG,"没有获得授权！！！！！！不登录到系统了！！！");
            }
        }
    }

    /**
     * Shows the consent dialog. Either answer is stored, so onCreate will not show the dialog by
     * itself on the next launch. The second argument picks what happens after agreeing:
     * "NotRequestPermission" builds the pages, and any other name goes to CheckPermission.
     */
    public void Privacy_Clause_Dialog(String message,String tmpRequestPermissions)
    {
        Privacy_Clause_Dialog privacyClauseDialog = new Privacy_Clause_Dialog(mContext, message, "FullPermissions", new Privacy_Clause_Dialog.OnAgreeListener()
        {
            @Override
            public void OnDisagree()
            {
                Log.w(TAG,"不同意隐私条款回调");
                // Storing "NO" makes the next onCreate skip both the dialog and the login, leaving
                // the tv_authorize text as the way back.
                AppUtils.Save_Preference(mContext, "Authorize", "NO");
                Toast.makeText(MainActivity.mContext, "你没有同意隐私条款", Toast.LENGTH_LONG).show();
            }
            @Override
            public void OnAgree()
            {
                //同意隐私条款回调
                Log.i(TAG,"同意隐私条款回调，申请权限："+tmpRequestPermissions);
                //保存已经同意过隐私政策了
                AppUtils.Save_Preference(mContext,"Authorize","YES");

                if(tmpRequestPermissions.equals("NotRequestPermission"))
                {
                    // The pages are built once: agreeing again in 权限说明 keeps those there are.
                    if(mFragmentList.isEmpty())
                    {
                        InitViews();
                    }
                }
                else
                {
                    CheckPermission(tmpRequestPermissions);
                }
            }
        });
        privacyClauseDialog.show();

    }
    /**
     * Inner class, so it can update this activity's counter directly. Its actions come from the
     * "Action" extra, not from the intent action, which is always "app_local_broadcast" here.
     */
    public class AppLocalBroadcaseReceiver extends BroadcastReceiver
    {
        //onReceiver方法不能执行耗时操作，最好另起service去处理
        @Override
        public void onReceive(Context context, Intent intent)
        {
            Bundle bundle = intent.getExtras();
            // A broadcast without extras or without an "Action" string matches no branch below.
            String ActionType=intent.getStringExtra("Action");
            Log.i(TAG,"AppLocalBroadcaseReceiver，ActionType = "+ActionType);

            if("LoadDataFinish".equals(ActionType))
            {
                // bundle cannot be null here, because the "Action" extra that matched was read
                // from it.
                String ActionFrom=bundle.getString("ActionFrom");
                LoadDataFinishTimes++;
                Log.i(TAG,"AppLocalBroadcaseReceiver，ActionType = "+ActionType+", ActionFrom = "+ActionFrom+",LoadDataFinishTimes = "+LoadDataFinishTimes);
            }
            else if("PayFinish".equals(ActionType))
            {
                // Only logged; nothing on this screen changes when a payment finishes.
                Log.i(TAG,"微信工具收到广播，ActionType = "+ActionType+" 支付成功，刷新有效期");
            }

        }
    }

     @Override
    protected void onPause()
    {
        Log.i(TAG,"onPause");
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        // Pairs with the registerReceiver call in onCreate; without it the registered receiver
        // would outlive the destroyed activity.
        unregisterReceiver(mAppLocalBroadcaseReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Log.i(TAG, "onResume==========================");

        // Set to true on every resume; it also starts as true when the activity is created.
        needAlarm = true;
    }
    private boolean needAlarm = true;

}
