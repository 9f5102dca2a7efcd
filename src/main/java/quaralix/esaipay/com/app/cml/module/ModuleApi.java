/*
 * Exposes native device and network operations to Chameleon pages: file upload, a single location
 * fix, location-permission status and settings, a location-permission request, saving an image,
 * placing a phone call and picking images. The bridge calls each method with the values named by
 * its CmlParam annotations and gets results back through a CmlCallback, often later, after a
 * network response, a location fix or a permission decision. Every method that takes a callback
 * returns without doing anything when that callback is null. getLocation uses the shared
 * AMapLocationUtil singleton client, and that client is stopped after each result it delivers.
 */
package quaralix.esaipay.com.app.cml.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.container.CmlContainerActivity;
import com.didi.chameleon.sdk.module.CmlCallback;
import com.didi.chameleon.sdk.module.CmlMethod;
import com.didi.chameleon.sdk.module.CmlModule;
import com.didi.chameleon.sdk.module.CmlParam;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;


import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import com.yanzhenjie.permission.runtime.option.RuntimeOption;

import quaralix.esaipay.com.app.util.AMapLocationUtil;
import app.util.OrderHelper;
import app.util.PermissionDialogHelper;
import app.cml.module.callback.AuthorizeFalseCallback;
import app.cml.module.callback.AuthorizeTrueCallback;
import app.cml.module.callback.ChooseImageResultListener;
import app.cml.module.callback.NoOpCallback;
import app.cml.module.callback.SaveBitmapCallback;
import app.cml.module.callback.TextCallback;

import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.base.LocationCmlData;
import quaralix.esaipay.com.app.bean.AuthorizeData;
import quaralix.esaipay.com.app.bean.CmlLocalMediaUtils;
import quaralix.esaipay.com.app.bean.LocationData;
import quaralix.esaipay.com.app.bean.UploadFileBean;

/**
 * Registered with the Chameleon SDK under the alias "ModuleApi"; pages reach each method by its
 * CmlMethod alias, not by its Java name.
 */
@CmlModule(alias = "ModuleApi")
public class ModuleApi {

    public static final int REQUEST_CODE_SETTING = 1;

    /**
     * Posts one file as the multipart field "files" to the relative "upload" endpoint, sending the
     * stored token as a Bearer header, and answers with a parsed list of UploadFileBean or with
     * null on failure.
     */
    @CmlMethod(alias = "uploadFile")
    public void uploadFile(@CmlParam(name = "filePath") String filePath, CmlCallback callback) {
        if (callback != null) {
            try {
                // If the path belongs to media known to CmlLocalMediaUtils, its compressed copy is
                // uploaded instead of the given file. A null compress path makes new File throw
                // NullPointerException, which the outer catch turns into a null callback.
                LocalMedia localMedia = CmlLocalMediaUtils.getLocalMedia(filePath);
                if (localMedia != null) {
                    filePath = localMedia.getCompressPath();
                }
                File file = new File(filePath);
                // The name is percent-encoded for the form part, so "my photo.jpg" becomes
                // "my+photo.jpg"; it would stay empty only if UTF-8 were unsupported, which Java
                // rules out.
                String fileName = "";
                try {
                    fileName = URLEncoder.encode(file.getName(), "UTF-8");;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The token is read when the request is built, so a token changed afterwards does
                // not affect this upload.
                EasyHttp.post("upload")
                        .headers("Authorization","Bearer "+OrderHelper.getToken())
                        .params("files",file,fileName,null)
                        .execute(new CallBack<String>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(ApiException e) {
                                // Any network or API error gives the page null instead of a list.
                                callback.onCallback(null);
                            }

                            @Override
                            public void onSuccess(String response) {
                                // The response body must be a JSON array of UploadFileBean
                                // objects, and that list is passed to the page as it is.
                                List<UploadFileBean> list = (List<UploadFileBean>) com.blankj.utilcode.util.GsonUtils.fromJson(response, new TypeToken<List<UploadFileBean>>(){}.getType());
                                callback.onCallback(list);
                            }
                        });

            } catch (Exception e) {
                // Errors raised while preparing or starting the request, such as a bad path, also
                // give null.
                callback.onCallback(null);
            }

        }
    }

    /**
     * The listener turns one AMapLocation result into LocationData: code 0 with latitude and
     * longitude on success, or code 1 with no data bean attached on any failure.
     */
    @CmlMethod(alias = "getLocation")
    public void getLocation(Activity activity, CmlCallback callback, @CmlParam(name = "type") String type) {
        if (callback != null && activity != null ) {
            AMapLocationListener mapLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation mapLocation) {
                    LocationData locationData = new LocationData();
                    LocationData.DataBean dataBean = new LocationData.DataBean();
                    if (null != mapLocation) {
                        // An AMap error code of 0 means the fix succeeded; any other value is
                        // treated as a failure.
                        if (mapLocation.getErrorCode() == 0) {
                            locationData.setCode(0);
                            dataBean.setLatitude(mapLocation.getLatitude());
                            dataBean.setLongitude(mapLocation.getLongitude());
                            locationData.setData(dataBean);
                        } else {
                            // The failure log carries the AMap error code, info and detail, while
                            // the page sees only code 1.
                            locationData.setCode(1);
                            Log.e("location<<<failed", "定位失败"
                                    + "\n"
                                    + "错误码：" + mapLocation.getErrorCode()
                                    + "\n"
                                    + "错误信息:"
                                    + mapLocation.getErrorInfo() + "\n"
                                    + "错误描述:"
                                    + mapLocation.getLocationDetail());
                        }
                    } else {
                        locationData.setCode(1);
                        Log.e("TG", "定位失败，location is null");
                    }
                    callback.onCallback(locationData);
                    // Release the shared location client once a result has been delivered
                    // Clearing both holder fields makes the next getLocation build a fresh client
                    // and option.
                    AMapLocationUtil.getInstance().stopLocalService();
                }
            };
            try {
                // The AMap SDK will not create a location client until privacy display and consent
                // are recorded, so both flags are set before the client is started.
                AMapLocationClient.updatePrivacyAgree(BaseApp.appContext, true);
                AMapLocationClient.updatePrivacyShow(BaseApp.appContext, true, true);
                AMapLocationUtil.getInstance().startLocalService(mapLocationListener);
            } catch (Exception e) {
                // If starting fails, the error is only logged and the page callback is not called.
                Log.e("TG", "startLocalService: " + e.getMessage());
            }

        }
    }

    /**
     * 跳转系统权限设置
     */
    @CmlMethod(alias = "openSetting")
    public void openSetting(Activity activity, CmlCallback callback) {
        // Opens the system details screen for this app's package, then at once reports the
        // location permission state as it is when the screen opens, not after the user returns.
        if (callback != null && activity != null) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            intent.setData(uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // These flags keep the settings screen out of the back stack and the recent-tasks
            // list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            activity.startActivityForResult(intent, 200);
            LocationCmlData locationCmlData = new LocationCmlData();
            // This payload uses the string code "0", while the LocationData built by getLocation
            // uses an int code.
            locationCmlData.setCode("0");
            LocationCmlData.AuthSettingBean authSettingBean = new LocationCmlData.AuthSettingBean();
            authSettingBean.setUserLocation(com.yanzhenjie.permission.AndPermission.hasPermissions(activity, com.yanzhenjie.permission.runtime.Permission.Group.LOCATION));
            locationCmlData.setAuthSetting(authSettingBean);
            callback.onCallback(locationCmlData);
        }
    }

    /**
     * 卡姆龙获取权限信息
     */
    @CmlMethod(alias = "getSetting")
    public void getSetting(Activity activity, CmlCallback callback) {
        // Builds the same payload as openSetting without leaving the page; userLocation is true
        // only when every permission in the LOCATION group is granted.
        if (callback != null && activity != null) {
            LocationCmlData locationCmlData = new LocationCmlData();
            locationCmlData.setCode("0");
            LocationCmlData.AuthSettingBean authSettingBean = new LocationCmlData.AuthSettingBean();
            authSettingBean.setUserLocation(com.yanzhenjie.permission.AndPermission.hasPermissions(activity, com.yanzhenjie.permission.runtime.Permission.Group.LOCATION));
            locationCmlData.setAuthSetting(authSettingBean);
            callback.onCallback(locationCmlData);
        }
    }

    /**
     * 卡姆龙 申请某个权限
     */
    @CmlMethod(alias = "authorize")
    public void authorize(Activity activity, CmlCallback callback, @CmlParam(name = "scope") String scope) {
        if (callback != null) {
            // Only the "userLocation" scope is handled; for any other scope, including null, the
            // callback is never called.
            if (StringUtils.equals("userLocation", scope)) {
                AuthorizeData authorizeData = new AuthorizeData();
                // The same AuthorizeData instance, with code "0", goes to both the grant and the
                // deny callbacks, which report to the page.
                authorizeData.setCode("0");
                RuntimeOption runtimeOption = com.yanzhenjie.permission.AndPermission.with(activity).runtime();
                runtimeOption.permission(com.yanzhenjie.permission.runtime.Permission.Group.LOCATION)
                        .onGranted(new AuthorizeTrueCallback(authorizeData, callback))
                        .onDenied(new AuthorizeFalseCallback(authorizeData, callback))
                        .start();
            }
        }
    }

    /**
     * 储存图片保存在相册
     */
    @CmlMethod(alias = "saveImage")
    public void saveImage(Activity activity, CmlCallback callback, @CmlParam(name = "data") String data) {
        // Asks for the STORAGE group first; once it is granted, SaveBitmapCallback receives this
        // module, the data string, the activity and the callback. On denial a permission dialog is
        // shown and the page callback is not called here.
        if (callback != null) {
            RuntimeOption runtimeOption = com.yanzhenjie.permission.AndPermission.with(activity).runtime();
            runtimeOption.permission(com.yanzhenjie.permission.runtime.Permission.Group.STORAGE)
                    .onGranted(new SaveBitmapCallback(this, data, activity, callback))
                    .onDenied(perList -> PermissionDialogHelper.showPermissionDialog(activity, perList))
                    .start();
        }
    }

    /**
     * 打电话
     */
    @SuppressLint("MissingPermission")
    @CmlMethod(alias = "makePhoneCall")
    public void makePhoneCall(Context context, @CmlParam(name = "phoneNumber") String phoneNumber) {
        // Needs CALL_PHONE before TextCallback acts on the number; a denial is ignored, and the
        // page gets no result because this method takes no callback.
        RuntimeOption runtimeOption = com.yanzhenjie.permission.AndPermission.with(context).runtime();
        runtimeOption.permission(new String[]{"android.permission.CALL_PHONE"})
                .onGranted(new TextCallback(phoneNumber))
                .onDenied(NoOpCallback.instance)
                .start();
    }

    /**
     * 选择图片
     */
    @CmlMethod(alias = "chooseImage")
    public void chooseImage(Activity activity, CmlCallback callback, @CmlParam(name = "count") String count,
                            @CmlParam(name = "fileTempPathList") List<String> fileTempPathList) {
        if (callback != null) {

            // Works only inside a CmlContainerActivity, which gets the result listener before the
            // picker opens so the chosen media can reach the callback; in any other activity
            // nothing happens.
            if (activity instanceof CmlContainerActivity) {
                CmlContainerActivity containerActivity = (CmlContainerActivity) activity;
                containerActivity.setResultListener(new ChooseImageResultListener(callback));
                ArrayList<LocalMedia> selectMedia = new ArrayList<>();
                // Each earlier path becomes a LocalMedia with only its path set and is passed to
                // the picker as the current selection.
                if (fileTempPathList != null && fileTempPathList.size() > 0) {
                    for (int i = 0; i < fileTempPathList.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(fileTempPathList.get(i));
                        selectMedia.add(localMedia);
                    }
                }
                // The count falls back to 9 when the StringUtils.isSpace check passes or the value is not a number.
                // For example "abc" gives 9, while "0" parses and is passed on as 0.
                if (StringUtils.isSpace(count)) {
                    CommonUtils.pickRemainingPictures(activity, 5, 0, 9, selectMedia);
                } else {
                    try {
                        CommonUtils.pickRemainingPictures(activity, 5, 0, Integer.parseInt(count), selectMedia);
                    } catch (Exception e) {
                        CommonUtils.pickRemainingPictures(activity, 5, 0, 9, selectMedia);
                    }
                }
            }
        }
    }

    /**
     * Decodes Base64 with the DEFAULT flag into image bytes; malformed Base64 throws
     * IllegalArgumentException, and bytes that are not a decodable image make BitmapFactory return
     * null.
     */
    public Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
