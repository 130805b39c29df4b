/*
 * Shows a Huawei HMS native ad as a full-screen reward ad over a Cocos2d-x activity and reports
 * the outcome to the game thread. setActivity must run first: it stores the activity in a static
 * field, measures the screen to set isHeng, and attaches a hidden background view and a hidden
 * loading view. loadRewardVideo then creates the loader builder, and showRewardVideo builds the
 * loader and starts a request through initParams and loadNativeAd. Once nativeAD holds a loaded
 * ad, onShow picks a layout from its creative type, inflates and fills it, and wires the close and
 * why icons. removeInterstitial later posts the teardown to the UI thread, and game callbacks go
 * through static methods that queue tasks on the GL thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigruby.VacationTravelTimeStories.huawei.R;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AppDownloadButtonStyle;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.Timer;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ADNativeRewardVideoManager {
    /**
     * Static, so a setActivity call on any instance changes the activity that every instance uses.
     */
    static Activity _activity = null;
    /**
     * Ad unit id that loadRewardVideo passes to NativeAdLoader.Builder.
     */
    private static String ad_key = "";//激励原生视频

    /**
     * Built by initParams from builder and null until then; onShow treats null as nothing to show.
     */
    private NativeAdLoader nativeAdLoader = null;
    String TAG = "native_reward";
    /**
     * Created in loadRewardVideo and dereferenced by initParams, so loadRewardVideo must run
     * before showRewardVideo.
     */
    private NativeAdLoader.Builder builder;
    /**
     * Package-visible; loadNativeAd clears it, and onShow builds a view only after it holds a
     * loaded ad again.
     */
    NativeAd nativeAD;
    /**
     * Root of the inflated template; onShow sets isClose to false only when this is non-null after
     * its switch.
     */
    NativeView nativeView;

    /**
     * Full-screen, clickable cover added once per setActivity call and kept hidden.
     */
    View nativeBGView = null;
    View loadingView = null;
    /**
     * True when the screen is wider than tall, measured once in setActivity; it chooses the ad
     * width and the loading layout.
     */
    private boolean isHeng = false;
    /**
     * False only while an ad view is up: onShow clears it and removeInterstitial sets it back, so
     * teardown runs once per shown ad.
     */
    public boolean isClose = true;
    public Timer timer = new Timer();

    /**
     * Shared by the four layout builders, and each overwrites it before adding its view. For
     * example, in landscape on a 2340x1080 screen the width becomes 1080 px, the height wraps its
     * content and the view is centered.
     */
    private FrameLayout.LayoutParams __layoutParams;


    /**
     * Queues the close task on the Cocos2d-x GL thread; onShow calls it when a field it needs is
     * null or the creative type is not listed.
     */
    public static void onRewardVideoClose(){
        //关闭视频时进入此函数，进行相关逻辑操作。
        Cocos2dxHelper.runOnGLThread(new NativeRewardCloseTask());
    }

    public static void onRewardVideoCloseComplete(){
        Cocos2dxHelper.runOnGLThread(new NativeRewardCloseCompleteTask());
    }

    public void addRewardVideo(){
    }
    /**
     * Look of the download button: white text on the rounded drawable normally, black text while
     * processing.
     */
    private static class AppButtonStyle extends AppDownloadButtonStyle {
        public AppButtonStyle(Context context) {
            super(context);
            normalStyle.setTextColor(Color.WHITE);
            normalStyle.setBackground(context.getResources().getDrawable(R.drawable.native_button_rounded_corners_shape));

            processingStyle.setTextColor(Color.BLACK);
        }
    }
    public void onLoadThreeImageTextAd() {
        // Three-image layout, chosen for creative types 8 and 108.
        nativeView = (NativeView) View.inflate(_activity, R.layout.native_three_images_template, null);
        // In landscape the ad width is set to the screen height, the shorter side, so the ad keeps
        // a portrait-width strip; in portrait it fills the width.
        if (isHeng){
            final Point outSize = new Point();
            _activity.getWindowManager().getDefaultDisplay().getSize(outSize);
            // 获取高度
            int height = outSize.y;

            __layoutParams = new FrameLayout.LayoutParams(height, FrameLayout.LayoutParams.WRAP_CONTENT);
        }else
            __layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        __layoutParams.gravity = Gravity.CENTER;
        // Must be attached before the findViewById calls below, because those search the
        // activity's view tree and not nativeView itself.
        _activity.addContentView(nativeView, __layoutParams);

        nativeView.setTitleView( _activity.findViewById(R.id.ad_title));
        nativeView.setAdSourceView( _activity.findViewById(R.id.ad_source));
        nativeView.setCallToActionView( _activity.findViewById(R.id.ad_call_to_action));

        ImageView imageView1 =  _activity.findViewById(R.id.image_view_1);
        ImageView imageView2 =  _activity.findViewById(R.id.image_view_2);
        ImageView imageView3 =  _activity.findViewById(R.id.image_view_3);

        ((TextView)nativeView.getTitleView()).setText(nativeAD.getTitle());

        if (nativeAD.getAdSource() != null) {
            ((TextView)nativeView.getAdSourceView()).setText(nativeAD.getAdSource());
        }
        // INVISIBLE rather than GONE keeps the slot's space in the layout when the ad has no
        // source text.
        nativeView.getAdSourceView().setVisibility(nativeAD.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

        if (nativeAD.getCallToAction() != null) {
            ((Button)nativeView.getCallToActionView()).setText(nativeAD.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(nativeAD.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);
        // Pictures are set only when at least three images came back; otherwise the three image
        // views keep their layout default.
        if (nativeAD.getImages() != null && nativeAD.getImages().size() >= 3) {
            imageView1.setImageDrawable(nativeAD.getImages().get(0).getDrawable());
            imageView2.setImageDrawable(nativeAD.getImages().get(1).getDrawable());
            imageView3.setImageDrawable(nativeAD.getImages().get(2).getDrawable());
        }

        nativeView.setNativeAd(nativeAD);
    }

    //显示带下载按钮的大图文字广告
    public void onLoadLargeImageTextAdWithDownLoadAppButton() {
        // Chosen for creative types 103 and 106. It matches the large-image layout but adds an app
        // download button that can replace the call-to-action button.
        nativeView = (NativeView) View.inflate(_activity, R.layout.native_ad_with_app_download_btn_template, null);
        if (isHeng) {
            final Point outSize = new Point();
            _activity.getWindowManager().getDefaultDisplay().getSize(outSize);
            // 获取高度
            int height = outSize.y;
            __layoutParams = new FrameLayout.LayoutParams(height, FrameLayout.LayoutParams.WRAP_CONTENT);
        } else {
            __layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        __layoutParams.gravity = Gravity.CENTER;
        _activity.addContentView(nativeView, __layoutParams);
        nativeView.setTitleView( _activity.findViewById(R.id.ad_title));
        nativeView.setMediaView( _activity.findViewById(R.id.ad_media));
        nativeView.setAdSourceView( _activity.findViewById(R.id.ad_source));
        nativeView.setCallToActionView( _activity.findViewById(R.id.ad_call_to_action));
        ((TextView)nativeView.getTitleView()).setText(nativeAD.getTitle());
        nativeView.getMediaView().setMediaContent(nativeAD.getMediaContent());
        if (nativeAD.getAdSource() != null) {
            ((TextView)nativeView.getAdSourceView()).setText(nativeAD.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAD.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);
        if (nativeAD.getCallToAction() != null) {
            ((Button)nativeView.getCallToActionView()).setText(nativeAD.getCallToAction());
        }
        nativeView.setNativeAd(nativeAD);
        com.huawei.hms.ads.AppDownloadButton button = nativeView.findViewById(R.id.app_download_btn);
        button.setAppDownloadButtonStyle(new ADNativeRewardVideoManager.AppButtonStyle( _activity));
        // register decides which button shows. On true the download button is shown with its
        // status refreshed and the call-to-action is GONE; on false it is the reverse, so
        // getCallToAction never sets the call-to-action's visibility here.
        if (nativeView.register(button)) {
            button.setVisibility(View.VISIBLE);
            button.refreshAppStatus();

            nativeView.getCallToActionView().setVisibility(View.GONE);

        } else {
            button.setVisibility(View.GONE);
            nativeView.getCallToActionView().setVisibility(View.VISIBLE);
        }
    }

    public void onLoadLargeImageTextAd() {
        // Chosen for creative types 3, 6 and 9: title, media, source and call-to-action.
        nativeView = (NativeView) View.inflate(_activity, R.layout.native_common_medium_template, null);
        if (isHeng){
            final Point outSize = new Point();
            _activity.getWindowManager().getDefaultDisplay().getSize(outSize);
            // 获取高度
            int height = outSize.y;

            __layoutParams = new FrameLayout.LayoutParams(height, FrameLayout.LayoutParams.WRAP_CONTENT);
        }else
            __layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        __layoutParams.gravity = Gravity.CENTER;
        _activity.addContentView(nativeView, __layoutParams);
        nativeView.setTitleView( _activity.findViewById(R.id.ad_title));
        nativeView.setMediaView( _activity.findViewById(R.id.ad_media));
        nativeView.setAdSourceView( _activity.findViewById(R.id.ad_source));
        nativeView.setCallToActionView( _activity.findViewById(R.id.ad_call_to_action));
        ((TextView)nativeView.getTitleView()).setText(nativeAD.getTitle());
        nativeView.getMediaView().setMediaContent(nativeAD.getMediaContent());
        if (nativeAD.getAdSource() != null) {
            ((TextView)nativeView.getAdSourceView()).setText(nativeAD.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAD.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);
        if (nativeAD.getCallToAction() != null) {
            ((Button)nativeView.getCallToActionView()).setText(nativeAD.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(nativeAD.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);
        VideoOperator videoOperator = nativeAD.getVideoOperator();
        // A video lifecycle listener is attached only when the media content has a video.
        if (videoOperator.hasVideo()) {
            videoOperator.setVideoLifecycleListener(new NativeVideoLifecycleListener(this));
        }
        nativeView.setNativeAd(nativeAD);
    }

    public void onLoadLargeImageOnlyAd() {
        // Chosen for creative types 2 and 102; only media and call-to-action are bound.
        nativeView = (NativeView) View.inflate(_activity, R.layout.native_image_only_template, null);
        if (isHeng) {
            final Point outSize = new Point();
            _activity.getWindowManager().getDefaultDisplay().getSize(outSize);
            // 获取高度
            int height = outSize.y;

            __layoutParams = new FrameLayout.LayoutParams(height, FrameLayout.LayoutParams.WRAP_CONTENT);
        }else
            __layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        __layoutParams.gravity = Gravity.CENTER;
        _activity.addContentView(nativeView, __layoutParams);
        nativeView.setMediaView( _activity.findViewById(R.id.ad_media));
        nativeView.setCallToActionView( _activity.findViewById(R.id.ad_call_to_action));
        if (nativeAD.getMediaContent() != null) {
            nativeView.getMediaView().setMediaContent(nativeAD.getMediaContent());
        }
        // Activity.findViewById returns null when no attached view has the id, so the
        // call-to-action is used only if it was found.
        if (nativeView.getCallToActionView() != null) {
            if (nativeAD.getCallToAction() != null) {
                ((Button) nativeView.getCallToActionView()).setText(nativeAD.getCallToAction());
            }
            nativeView.getCallToActionView().setVisibility(nativeAD.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);
        }
        nativeView.setNativeAd(nativeAD);
    }



    /**
     * Needs setActivity first, because the builder takes the activity; both listeners are given
     * this manager.
     */
    public void loadRewardVideo(){
        onRewardVideoSuccess();
        builder = new NativeAdLoader.Builder(_activity, ad_key);
        builder.setNativeAdLoadedListener(new NativeAdLoadedListener(this)).setAdListener(new NativeRewardAdListener(this));
    }

    /**
     * Queues the success task on the Cocos2d-x GL thread; its only caller here is loadRewardVideo.
     */
    public static void onRewardVideoSuccess(){
        Cocos2dxHelper.runOnGLThread(new NativeRewardSuccessTask());
    }

    /**
     * Builds a new loader from the shared builder on every request. Video starts with sound, and
     * custom dislike and multiple images are requested; the three-image layout fills its pictures
     * only when at least three images arrive.
     */
    public void initParams() {
        VideoConfiguration videoConfiguration = new VideoConfiguration.Builder().setStartMuted(false).build();

        NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder().setVideoConfiguration(videoConfiguration)
                .setRequestCustomDislikeThisAd(true).setRequestMultiImages(true)
                .setChoicesPosition(4)
                .build();
        nativeAdLoader = builder.setNativeAdOptions(adConfiguration).build();
    }
    /**
     * Clears the previous ad and view first, so onShow cannot rebuild from an old ad; the result
     * is delivered to the listeners registered in loadRewardVideo.
     */
    public void loadNativeAd() {
        nativeView = null;
        nativeAD = null;

        initParams();

        AdParam adParam = new AdParam.Builder().build();
        nativeAdLoader.loadAd(adParam);
    }

    /**
     * Only starts a request; the ad appears when onShow runs with the loaded ad.
     */
    public void showRewardVideo(){
        loadNativeAd();
    }


    /**
     * Each call adds another background view and loading view to the content, so call it once per
     * activity. For a 2340x1080 display x is greater than y, so isHeng is true.
     */
    public void setActivity(Activity activity){
        _activity=activity;

        final Point outSize = new Point();
        _activity.getWindowManager().getDefaultDisplay().getSize(outSize);
        isHeng = outSize.x > outSize.y;
        Log.i(TAG, "isHeng = "+isHeng);

        // The cover fills the content area and is clickable, so while it is visible touches stop
        // at it instead of reaching views below.
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        nativeBGView = View.inflate(_activity, R.layout.activity_native_bg, null);
        _activity.addContentView(nativeBGView, fl);
        nativeBGView.setClickable(true);
        nativeBGView.setVisibility(View.GONE);


        // Landscape and portrait use different loading layouts, anchored bottom-right and
        // bottom-center respectively.
        if (isHeng){
            loadingView = View.inflate(_activity, R.layout.native_loading_heng, null);

            FrameLayout.LayoutParams fl2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            _activity.addContentView(loadingView, fl2);
            fl2.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        }else{
            loadingView = View.inflate(_activity, R.layout.native_loading, null);

            FrameLayout.LayoutParams fl2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            _activity.addContentView(loadingView, fl2);
            fl2.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        loadingView.setVisibility(View.GONE);
    }

    public void onShow(){
        // Needs the activity, a built loader and a stored ad; if any is missing, the game gets the
        // close callback instead.
        if (_activity!=null && nativeAdLoader!=null && nativeAD!=null){
            if (nativeAdLoader != null && nativeAD != null) {
                // Each case group maps creative type codes to one template builder, which stores
                // the new view in nativeView.
                int type = nativeAD.getCreativeType();
                Log.i(TAG, "Native ad createType is " + type);
                // Unlisted creative types leave nativeView null. Then nothing below runs, isClose
                // stays true and the game is told the ad closed.
                switch (type) {
                    case 2:
                    case 102:
                        onLoadLargeImageOnlyAd();
                        break;
                    case 3:
                    case 6:
                    case 9:
                        onLoadLargeImageTextAd();
                        break;
                    case 8:
                    case 108:
                        onLoadThreeImageTextAd();
                        break;
                    case 103:
                    case 106:
                        onLoadLargeImageTextAdWithDownLoadAppButton();
                        break;
                    default:
                        Log.i(TAG, "Undefined creative type");
                        onRewardVideoClose();
                        break;
                }
                if (nativeView!=null){
                    // Marks the ad as up so that removeInterstitial will act; the ADManager flag
                    // is set alongside.
                    isClose = false;
                    ADManager.isNative = true;
                    nativeBGView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    // The view brought to front last ends up on top, giving loading over ad over
                    // background; both the background and the loading view stay GONE here.
                    nativeBGView.bringToFront();
                    nativeView.bringToFront();
                    loadingView.bringToFront();

                    // Found through the activity, so these icons come from the template just
                    // attached.
                    ImageView ivClose = _activity.findViewById(R.id.iv_close);
                    ImageView ivWhy = _activity.findViewById(R.id.iv_why);

                    ivClose.setOnClickListener(new CloseIconClickListener(this));
                    ivWhy.setOnClickListener(new WhyIconClickListener(this));

                }
            }else{
                Log.i(TAG, "showInterstitial Error!");
            }
        }
        else
        {
            onRewardVideoClose();
            Log.i(TAG, "onShow null");
        }
    }

    /**
     * Calls made while no ad is up return at once. The flag flips before the task is posted, so a
     * second call made before the UI task runs is also ignored.
     */
    public void removeInterstitial() {
        if (isClose==true)
            return;
        isClose = true;
        _activity.runOnUiThread(new RemoveInterstitialTask(this));
    }
}
