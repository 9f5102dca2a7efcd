/*
 * Loads one page of the invitation list per call with EasyHttp, ten items per page, and reports to
 * the view. A refresh resets the page to 1, while a load-more advances it and steps back on
 * failure. Empty and non-empty results go to different View callbacks depending on the refresh
 * flag, always with the caller's key.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.wodetuijian;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import quaralix.esaipay.com.app.bean.InvitationList;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class WodetuijianPresenter implements WodetuijianContract.Presenter {
    private WodetuijianContract.View mView;
    /**
     * One counter for every call, whatever the shareType or key.
     */
    private int page;
    private int limitType;

    public WodetuijianPresenter(WodetuijianContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }



    /**
     * 推荐列表
     */
    @Override
    public void invitationList(boolean isRefresh, String limitType, String shareType, String isChoose) {
        // E.g. a refresh sends page 1; two load-mores then send 2 and 3.
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        EasyHttp.get("mock/54/api/invitationList").headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("page",String.valueOf(page)).params("per_page","10").params("type", limitType).params("shareType",shareType).execute(new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {

                if (isRefresh) {
                    mView.showError(e.getMessage());
                } else {

                    // Undoes the increment so a retry asks for the same page: a failed page 3
                    // leaves page at 2, and the next load-more sends 3 again.
                    page -= 1;
                    mView.ErrorLoading();
                }
            }

            @Override
            public void onSuccess(String s) {
                // The body is parsed directly as a JSON array of InvitationList.
                List<InvitationList> invitationLists = (List<InvitationList>) GsonUtils.fromJson(s, new TypeToken<List<InvitationList>>() {
                }.getType());


                if (isRefresh) {

                    // ObjectUtils.isEmpty treats both null and an empty list as empty.
                    if (ObjectUtils.isEmpty(invitationLists)) {

                        mView.showEmpty2(isChoose);

                    } else {


                        mView.invitationList(invitationLists,isChoose);
                    }

                } else {
                    if (ObjectUtils.isEmpty(invitationLists)) {

                        mView.loadNot();
                    } else {
                        mView.mInvitationList(invitationLists,isChoose);
                    }

                }


            }

            @Override
            public void onCompleted() {

                // Ends whichever animation this request started.
                if (isRefresh) {

                    mView.hideSwipLoading();
                } else {
                    mView.hideLoading();
                }

            }
        });

    }

}
