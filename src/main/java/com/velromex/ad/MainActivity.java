/*
 * Hosts the Unity game and bridges its calls to the vivo union SDK (exit, payment) and the vivo ad
 * SDKs (banner, native, interstitial, rewarded video), reporting outcomes to the Unity object
 * "sdkManager" through UnitySendMessage. Static entry points post message codes to mHandler, whose
 * cases run the SDK work. onCreate stores the instance in static fields that those entry points
 * depend on, starts a two-minute ad refresh timer and preloads a video. Payment flows doPay,
 * handlerDoPay, mResponseListener, mVivoPayCallback. Each timer tick goes to mBannerHandler, which
 * requests a native ad and falls back to a plain bottom banner when none arrives.
 */
package com.velromex.ad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.androidquery.AQuery;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity{

    //广告参数
    private NativeResponse           mINativeAdData;
    /**
     * A new AQuery replaces this one each time showNativeAd runs.
     */
    protected static AQuery  mNativeAQuery;

    /**
     * Drives the two-minute ad refresh. rigister cancels and replaces it, and showBannerAd(false)
     * cancels and clears it when a native ad exists.
     */
    public static  Timer  BannerPostimer;
    /**
     * The TimerTask runs on the Timer's own thread, so ticks are posted here to do view work on
     * the main thread, where the activity and this field are created.
     */
    public   Handler mBannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RIGISTER_BANNER:
                    handlerBannerPosShow();
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * Both are set in onCreate, and the static methods reach the activity only through them, so
     * those methods need onCreate to have run first.
     */
    static MainActivity       mainactivity;
    static Activity           activity;
    static VivoBannerAd       mBannerAd;
    private static VivoNativeAd         mNativeAd;
    static VivoInterstitialAd mInterlAd;
    private static VideoAdResponse mVideoAdResponse;
    static VivoVideoAd mVideoAD;
    static ViewGroup mBannerContainer;
    private static ViewGroup mNativeAdView;
    private static ActivityBridge mActivityBridge;

    /**
     * These codes are dispatched by mHandler, while MSG_RIGISTER_BANNER is handled by
     * mBannerHandler.
     */
    private static final int MSG_EXIT_GAME = 1001;
    private static final int MSG_DO_PAY    = 1002;
    private static final int MSG_SHOW_INTER    = 1003;
    private static final int MSG_SHOW_VIDEO    = 1005;
    private static final int MSG_SHOW_NATIVE    = 1006;
    private static final int MSG_SHOW_NATIVESPLASH    = 1007;

    private static final int MSG_RIGISTER_BANNER    = 1008;

    static VivoPayInfo   mVivoPayInfo;
    /**
     * mResponseListener maps this value to the payment call: 1 calls pay, 2 calls payNow with mode
     * 1, and 3 calls payNow with mode 2.
     */
    static int mPayType  = 1;


    /**
     * The static fields are assigned before rigister and loadVideo, because both lead to code that
     * reads activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainactivity = this;
        activity     = this;
        VivoUnionSDK.initSdk(this, Constants.App_PayID, false);
        rigister();
        loadVideo();
    }

    /**
     * Posting through mHandler means the exit dialog is shown from the handler's thread, whichever
     * thread the game calls from.
     */
    public static void exitMyGame() {
        Message msg = Message.obtain();
        msg.what = MSG_EXIT_GAME;
        mHandler.sendMessage(msg);
    }

    /**
     * Only on confirm is the game told, through QuitCallBack, to quit. Cancel leaves everything
     * running.
     */
    private static void handlerExitGame() {
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
// 在onExitConfirm回调中退出游戏进程
                UnityPlayer.UnitySendMessage("sdkManager", "QuitCallBack", "");
            }

            @Override
            public void onExitCancel() {
            }
        });
    }

    /**
     * Always leads to handlerDoPay(1) via mHandler.
     */
    public static void doPay(){
        Log.e(Constants.TAG,"支付接口调用");
        Message msg = Message.obtain();
        msg.what = MSG_DO_PAY;
        mHandler.sendMessage(msg);
    }

    /**
     * Builds the order fields, signs them with APPKEY, and POSTs them as form fields to the vivo
     * trade endpoint. The reply goes to mResponseListener, and a network failure only shows a
     * toast.
     */
    private static void handlerDoPay(int mPayType) {
        Log.d(Constants.TAG, "Start Pay !!!");
        final HashMap<String, String> params = new HashMap<String, String>();
        // 订单金额 单位分
        String ORDER_AMOUNT = "100";
        // 订单描述
        String ORDER_DESC   = "打赏一元";
        // 订单标题
        String ORDER_TITILE = "打赏";
        // 订单时间 yyyyMMddHHmmss
        String ORDER_TIME = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        params.put("orderAmount", ORDER_AMOUNT);
        params.put("orderDesc", ORDER_DESC);
        params.put("orderTitle", ORDER_TITILE);
        params.put("orderTime", ORDER_TIME);
        params.put("cpId", Constants.CPID);
        params.put("appId", Constants.APP_ID);
        // A UUID with its hyphens removed gives a 32-character hexadecimal order number that is
        // new for each request.
        String cpOrderNumber = UUID.randomUUID().toString().replaceAll("-", "");
        params.put("cpOrderNumber", cpOrderNumber);
        params.put("version", "1.0");
        // The signature is computed before the signature and signMethod keys are put in the map,
        // so those two keys are left out of what is signed.
        String vivoSignature = VivoSignUtils.getVivoSign(params, Constants.APPKEY);
        params.put("signature", vivoSignature);
        params.put("signMethod", "MD5");
        String url = "https://pay.vivo.com.cn/vcoin/trade";
        RequestQueue queue = Volley.newRequestQueue(activity);
        StringRequest request = new StringRequest(Request.Method.POST,
                url, mResponseListener,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(activity, "获取参数错误", Toast.LENGTH_SHORT).show();
                    }
                }) {
            // Overriding getParams makes Volley send the map as the form-encoded POST body.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
        queue.add(request);
        queue.start();
    }

    /**
     * Volley delivers this on the main thread. For respCode 200 it builds VivoPayInfo from the
     * returned accessKey and orderNumber, with the same title, description and amount as the
     * signed order, then opens the SDK payment. Any other code is logged and toasted.
     */
    private static Response.Listener<String> mResponseListener = new Response.Listener<String>() {

        @Override
        public void onResponse(String response) {
            JSONObject json = null;
            try {
                json = new JSONObject(response);
            } catch (JSONException e) {

            }

            if (JsonParser.getString(json, "respCode").equals("200")) {
                mVivoPayInfo = new VivoPayInfo("打赏",
                        "打赏一元",
                        "100",
                        JsonParser.getString(json, "accessKey"),
                        Constants.APP_ID,
                        JsonParser.getString(json, "orderNumber"),
                        null);
                // This reads the static mPayType (default 1), not the argument handlerDoPay
                // received.
                if(mPayType == 1) {
                    VivoUnionSDK.pay(activity, mVivoPayInfo, mVivoPayCallback);
                } else if(mPayType == 2){
                    VivoUnionSDK.payNow(activity, mVivoPayInfo, mVivoPayCallback, 1);
                } else if(mPayType == 3) {
                    VivoUnionSDK.payNow(activity, mVivoPayInfo, mVivoPayCallback, 2);
                }
            } else {
                Log.d(Constants.TAG,JsonParser.getString(json,"respCode"));
                Toast.makeText(activity, "获取订单错误", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Toasts the result and forwards success or failure to sdkManager. The order numbers it
     * receives are not used.
     */
    private static VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(String orderNumber, boolean success, String vivoOrderNumber) {
            if (success) {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                UnityPlayer.UnitySendMessage("sdkManager", "PaySuccessCallBack", "");
            } else {
                Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                UnityPlayer.UnitySendMessage("sdkManager", "PayFailourCallBack", "");
            }
        }
    };

    /**
     * Dispatches the codes posted by the static entry points, with one handle method per case.
     */
    static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_EXIT_GAME:
                    handlerExitGame();
                    break;
                case MSG_DO_PAY:
                    handlerDoPay(1);
                    break;
                case MSG_SHOW_INTER:
                    handleShowIntersAd();
                    break;
                case MSG_SHOW_VIDEO:
                    handleShowVideoAd();
                    break;
                case MSG_SHOW_NATIVE:
                    handleShowNativeAd();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Takes the first ad of a non-empty list and shows it in the native banner view. An empty list
     * or a failed request falls back to rigisterBanner, so a bottom banner appears instead.
     */
    NativeAdListener nativelintener = new NativeAdListener() {
        @Override
        public void onADLoaded(List<NativeResponse> adList) {

            if (adList != null && adList.size() > 0) {
                mINativeAdData = adList.get(0);
                showNativeAd(); // 展示native广告
            } else {
                // 请求成功，但无广告返回，改为展示横幅广告
                Log.i(Constants.TAG, "vivo Banner 显示加载 无AD返回");
                rigisterBanner();
            }
        }

        @Override
        public void onNoAD(AdError error) {
            // 请求失败，改为展示横幅广告
            rigisterBanner();
        }
    };

    /**
     * Shows the interstitial as soon as it is ready, so handleShowIntersAd only has to load it.
     * The other callbacks only log.
     */
    private static IAdListener InterAdListener = new IAdListener() {
        @Override
        public void onAdReady() {
            Log.i(Constants.TAG, "onAdReady");
            if(mInterlAd != null)
                mInterlAd.showAd();
        }

        @Override
        public void onAdShow() {
            Log.i(Constants.TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i(Constants.TAG, "插屏-Inter reason: " + error);
        }

        @Override
        public void onAdClick() {
            Log.i(Constants.TAG, "onAdClick");
        }

        @Override
        public void onAdClosed() {
            Log.i(Constants.TAG, "onAdClosed");
        }
    };


    /**
     * Starts or restarts the refresh cycle. Any existing timer is cancelled first, so repeated
     * calls never leave two timers posting ticks.
     */
    public void rigister() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = MSG_RIGISTER_BANNER;
                mBannerHandler.sendMessage(message);
            }
        };

        if(BannerPostimer != null)
            BannerPostimer.cancel();
        BannerPostimer = new Timer();
        // 1000*60*2 = 120000 ms, so a tick every two minutes, and a delay of 0 makes the first
        // tick immediate.
        BannerPostimer.schedule(task,0,1000*60*2);

    }

    /**
     * Inflates the native banner layout only once, keeping its NativeBanner_layout view for reuse.
     * It then requests a new native ad with the hourly-rotated ID, and the result arrives at
     * nativelintener.
     */
    void rigisterNative() {

        if (mNativeAdView == null) {
            FrameLayout layout = findViewById(android.R.id.content);
            // inflate with a non-null root attaches the layout to the content frame and returns
            // that root, which is why findViewById is called on the result.
            mNativeAdView = LayoutInflater.from(activity).inflate(getResourceId("bannerlayout", "layout"),layout).findViewById(getResourceId("NativeBanner_layout", "id"));
        }
        NativeAdParams.Builder builder = new NativeAdParams.Builder(Constants.GetCurrentNativeId());
        mNativeAd = new VivoNativeAd(activity, builder.build(), nativelintener);
        mNativeAd.loadAd();
    }

    /**
     * Resolves a resource ID by name and type in this app's package. getIdentifier returns 0 when
     * nothing matches.
     */
    public int getResourceId(String name, String type) {
        return getResources().getIdentifier(name,type, getPackageName());
    }

    /**
     * Runs only when an ad is held. For type 1 (image and text) or type 2 (app) it fills the icon,
     * title, description and image, reports exposure on the container, and wires the close control
     * to hide the view and the image to report clicks.
     */
    public void showNativeAd() {
        mNativeAQuery = new AQuery(this);
        if (mINativeAdData != null) {
            mNativeAdView.setVisibility(View.VISIBLE);
            if (mINativeAdData.getAdType() == 1) {
                // 图文广告
                mNativeAQuery.id(getResourceId("NativeBannerapp_icon_view","id")).image(mINativeAdData.getIconUrl(),false,true);
                mNativeAQuery.id(getResourceId("NativeBannerapp_title_view","id")).text(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");
                mNativeAQuery.id(getResourceId("NativeBannerapp_desc_view","id")).text(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");
                mNativeAQuery.id(getResourceId("NativeBanner_layout","id")).image(mINativeAdData.getImgUrl(),false,true);
                mINativeAdData.onExposured(mNativeAdView);
                mNativeAQuery.id(getResourceId("NativeBanner_close","id")).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // INVISIBLE hides the ad but keeps its space, and the next timer tick
                        // loads a new one.
                        mNativeAdView.setVisibility(View.INVISIBLE);
                    }
                });
                mNativeAQuery.id(getResourceId("NativeBanner_layout","id")).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mINativeAdData.onClicked(v);
                    }
                });
            } else if(mINativeAdData.getAdType() == 2) {
                // 应用广告
                mNativeAQuery.id(getResourceId("NativeBannerapp_icon_view","id")).image(mINativeAdData.getIconUrl(),false,true);
                mNativeAQuery.id(getResourceId("NativeBannerapp_title_view","id")).text(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");
                mNativeAQuery.id(getResourceId("NativeBannerapp_desc_view","id")).text(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");
                mNativeAQuery.id(getResourceId("NativeBanner_layout","id")).image(mINativeAdData.getImgUrl(),false,true);

                // Only app ads use the install button. Status 0 gets the install background,
                // status 1 the detail background, and any other status keeps the detail default
                // set just above.
                Button downloadBtn = findViewById(getResourceId("NativeBannerinstall_btn","id"));
                Drawable bgDrawable =  getResources().getDrawable(getResourceId("bg_detail_btn","drawable"));
                // 按应用状态切换按钮背景
                switch (mINativeAdData.getAPPStatus()) {
                    case 0:
                        bgDrawable = getResources().getDrawable(getResourceId("bg_install_btn","drawable"));
                        break;
                    case 1:
                        bgDrawable = getResources().getDrawable(getResourceId("bg_detail_btn","drawable"));
                        break;
                }

                downloadBtn.setBackgroundDrawable(bgDrawable);
                mINativeAdData.onExposured(mNativeAdView);
                mNativeAQuery.id(getResourceId("NativeBanner_close","id")).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mNativeAdView.setVisibility(View.INVISIBLE);
                    }
                });
                mNativeAQuery.id(getResourceId("NativeBanner_layout","id")).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mINativeAdData.onClicked(v);
                    }
                });
            }
        }
    }


    /**
     * Removes any earlier container from its parent so banners do not stack. It then adds a new
     * full-width, wrap-height frame at the bottom centre of the content view and places a fresh
     * banner that refreshes every 30 seconds.
     */
    void rigisterBanner(){
        if(mBannerContainer != null && mBannerContainer.getParent() != null)
            ((ViewGroup) mBannerContainer.getParent()).removeView(mBannerContainer);
        FrameLayout layout = new FrameLayout(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.addContentView(layout, layoutParams);
        mBannerContainer = layout;
        BannerAdParams.Builder builder = new BannerAdParams.Builder(Constants.AD_BANNER);
        builder.setRefreshIntervalSeconds(30);
        mBannerAd = new VivoBannerAd(this, builder.build(), BannerAdListener);
        mBannerAd.setRefresh(30);
        View bannerView = mBannerAd.getAdView();
        // When getAdView returns null, the container is left empty.
        if(bannerView !=  null) {
            mBannerContainer.addView(bannerView);
        }
    }

    /**
     * Each tick destroys the current banner, hides the native view and requests a new native ad,
     * so the native-first, banner-fallback choice is made again every two minutes.
     */
    public void handlerBannerPosShow(){
        if(mBannerAd != null){
            mBannerAd.destroy();
        }
        if(mNativeAd != null)
            mNativeAdView.setVisibility(View.INVISIBLE);
        if(mNativeAdView != null){
            mNativeAdView.setVisibility(View.INVISIBLE);
        }
        rigisterNative();
    }


    /**
     * true restarts the timer, whose immediate tick shows an ad. false hides the existing views on
     * the UI thread, and stops the timer only when a native ad has been created, so with only a
     * banner the next tick brings ads back.
     */
    public static void showBannerAd(boolean show) {
        if(show){
            mainactivity.rigister();
            return;
        }
        if(mBannerAd != null )
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View bannerView = mBannerAd.getAdView();
                    if(bannerView != null)
                        bannerView.setVisibility(View.INVISIBLE);
                }
            });
        if(mNativeAd != null) {
            Log.e(Constants.TAG, "关闭native banner ");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mNativeAdView.setVisibility(View.INVISIBLE);
                }
            });
            if(BannerPostimer != null) {
                BannerPostimer.cancel();
                BannerPostimer = null;
            }
        }
    }

    /**
     * These callbacks only log, because rigisterBanner adds the banner view without waiting for
     * any of them.
     */
    private IAdListener BannerAdListener = new IAdListener() {
        @Override
        public void onAdReady() {
            Log.e(Constants.TAG,"onAdReady");
        }

        @Override
        public void onAdShow() {
            Log.e(Constants.TAG,"onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.e(Constants.TAG,"横幅reason: " + error);
        }

        @Override
        public void onAdClick() {
            Log.e(Constants.TAG,"onAdClick");
        }

        @Override
        public void onAdClosed() {
            Log.e(Constants.TAG,"onAdClosed");
        }
    };


    /**
     * Each call loads a new interstitial, which InterAdListener then shows once it is ready.
     */
    public static void showInterAd(){
        Message msg = Message.obtain();
        msg.what = MSG_SHOW_INTER;
        mHandler.sendMessage(msg);

    }

    private static void handleShowIntersAd() {

        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Constants.AD_INTER);
        mInterlAd = new VivoInterstitialAd(activity , builder.build(),InterAdListener);
        mInterlAd.load();
    }

    /**
     * Preloads a rewarded video with the hourly-rotated ID. videoListener keeps the loaded
     * response until it is shown or closed.
     */
    void loadVideo(){
        if(Constants.GetCurrentVideoId() == "")
            return;
        VideoAdParams.Builder builder = new VideoAdParams.Builder(Constants.GetCurrentVideoId());
        mVideoAD = new VivoVideoAd(activity, builder.build(),videoListener);
        mVideoAD.loadAd();
    }

    public  static void showVideoAd(){
        Message msg = Message.obtain();
        msg.what = MSG_SHOW_VIDEO;
        mHandler.sendMessage(msg);
    }

    /**
     * Plays the preloaded video when one is ready and keeps its ActivityBridge for back-key
     * handling. Otherwise it starts a load and plays nothing, so the game has to ask again after
     * onAdLoad.
     */
    private static void handleShowVideoAd(){
        if(mVideoAdResponse != null) {
            mActivityBridge = mVideoAD.getActivityBridge();
            mVideoAdResponse.playVideoAD(activity);
        } else if(mVideoAD != null) {
            mVideoAD.loadAd();
        }
    }

    /**
     * Stores each loaded response for handleShowVideoAd. Unity gets VideoSuccessCallBack on
     * completion, and VideoFailourCallBack on a load failure or an early close.
     */
    static VideoAdListener videoListener =  new VideoAdListener() {
        @Override
        public void onAdLoad(VideoAdResponse videoAdResponse) {
            Log.e(Constants.TAG,"广告请求成功");
            mVideoAdResponse = videoAdResponse;
        }

        @Override
        public void onAdFailed(String s) {
            Log.e(Constants.TAG, "广告请求失败" + s);
            UnityPlayer.UnitySendMessage("sdkManager", "VideoFailourCallBack", "视频加载失败");
        }


        @Override
        public void onFrequency() {
            Log.e(Constants.TAG,"广告请求过于频繁");
            Toast.makeText(activity, "点击过于频繁,请稍后尝试", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onRequestLimit() {

        }

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoCompletion() {
            Log.e(Constants.TAG, "Video_ 视频播放完成，奖励发放成功 ");
            UnityPlayer.UnitySendMessage("sdkManager", "VideoSuccessCallBack", "回调奖励");

        }

        @Override
        public void onVideoError(String s) {

        }

        @Override
        public void onVideoClose(int i) {
            Log.e(Constants.TAG,"视频播放被用户中断");
            // Clearing the response makes the next show request start a new load instead of
            // replaying this one.
            mVideoAdResponse = null;
            UnityPlayer.UnitySendMessage("sdkManager", "VideoFailourCallBack", "视频加载失败");
        }

        @Override
        public void onVideoCloseAfterComplete() {
            Log.e(Constants.TAG, "Video_ 视频播放完成点击关闭，奖励发放成功 ");
            // Reloads at once so the next show request finds a video ready, and onAdLoad replaces
            // the stored response.
            mVideoAD.loadAd();
        }

        @Override
        public void onNetError(String s) {

        }
    };


    /**
     * Starts NativeAdActivity from the stored activity.
     */
    private static void handleShowNativeAd() {
        Intent intent = new Intent(activity,NativeAdActivity.class);
        activity.startActivity(intent);
    }

    public static void showNativeAd(int index) {
        Message msg = Message.obtain();
        msg.what = MSG_SHOW_NATIVE;
        mHandler.sendMessage(msg);
    }

    /**
     * While a video is playing its ActivityBridge gets the back key first, and the activity
     * handles the key normally only when the bridge does not consume it.
     */
    @Override
    public void onBackPressed() {
        if (mActivityBridge != null && mActivityBridge.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

}
