package app;

import com.yuanyou.yjw.crudeoilplatform.R;

/**
 * 视图id (R.id) 的统一入口
 */
public final class ViewIds {
    public static final int ban_homeBanner = R.id.ban_homeBanner;
    public static final int btn_registerVerificationCodeSend = R.id.btn_registerVerificationCodeSend;
    public static final int cl_logonBoxHintInfo = R.id.cl_logonBoxHintInfo;
    public static final int ctl_homeNewsTab = R.id.ctl_homeNewsTab;
    public static final int et_loginPassword = R.id.et_loginPassword;
    public static final int et_loginPhone = R.id.et_loginPhone;
    public static final int et_registerPassword = R.id.et_registerPassword;
    public static final int et_registerPhone = R.id.et_registerPhone;
    public static final int et_registerVerificationCode = R.id.et_registerVerificationCode;
    public static final int ibtn_topOut = R.id.ibtn_topOut;
    public static final int include_quotation = R.id.include_quotation;
    public static final int include_webTop = R.id.include_webTop;
    public static final int pb_homeBannerLoad = R.id.pb_homeBannerLoad;
    public static final int qll_homeBoxNewsFlash = R.id.qll_homeBoxNewsFlash;
    public static final int qll_logonBoxEdit = R.id.qll_logonBoxEdit;
    public static final int qts_mainTab = R.id.qts_mainTab;
    public static final int riv_quotationImage = R.id.riv_quotationImage;
    public static final int rv_list = R.id.rv_list;
    public static final int srl_listLoad = R.id.srl_listLoad;
    public static final int srl_webLoad = R.id.srl_webLoad;
    public static final int stl_quotationsTab = R.id.stl_quotationsTab;
    public static final int tv_homeNewsFlash = R.id.tv_homeNewsFlash;
    public static final int tv_logonStart = R.id.tv_logonStart;
    public static final int tv_quotationChange = R.id.tv_quotationChange;
    public static final int tv_quotationName = R.id.tv_quotationName;
    public static final int tv_quotationPrice = R.id.tv_quotationPrice;
    public static final int tv_quotationSymbol = R.id.tv_quotationSymbol;
    public static final int tv_registerStart = R.id.tv_registerStart;
    public static final int tv_topTitle = R.id.tv_topTitle;
    public static final int vp_homeNewsTabFragments = R.id.vp_homeNewsTabFragments;
    public static final int vp_mainTabFragments = R.id.vp_mainTabFragments;
    public static final int vp_quotationsTabFragment = R.id.vp_quotationsTabFragment;
    public static final int wv_webContentView = R.id.wv_webContentView;
}
