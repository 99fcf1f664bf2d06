/*
 * Runs the loan-entrance lookup off the main thread and turns its outcome into a LoanResult for
 * subclasses to act on. requestEntranceLoanInfo checks login and gets white-list info from the
 * loan helper or from the credit switch-product service. Only for a loan-allowed status does it go
 * on to fetch activity info, entrance info, loan terms and tips, storing each in its helper. The
 * whiteListInfo field is shared across these steps and exposed through getWhiteListInfo.
 * resolveLoanStatus maps any result's return code to a LoanStage so callers can branch on it.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.fenritra.cardniuborrow.helper.ActivityInfoHelper;
import com.fenritra.cardniuborrow.helper.BaseFenritraLoanHelper;
import com.fenritra.cardniuborrow.helper.BaseCreditCenterHelper;
import com.fenritra.cardniuborrow.model.LoanResult;
import com.fenritra.cardniuborrow.model.SingleProductResult;
import com.fenritra.cardniuborrow.model.info.ActivityInfo;
import com.fenritra.cardniuborrow.model.info.LoanEntranceInfo;
import com.fenritra.cardniuborrow.model.info.TermInfo;
import com.fenritra.cardniuborrow.model.info.TipsInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.CommonProductSwitchInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.WhiteListInfo;
import com.fenritra.cardniuborrow.model.products.SwitchProducts;
import com.fenritra.cardniuborrow.model.vo.LoanEntranceVo;
import com.fenritra.cardniuborrow.service.FenritraLoanService;
import com.fenritra.cardniuborrowbase.helper.CbBaseCommonHelper;
import com.fenritra.cardniuborrowbase.util.CbCommonUtil;
import com.fenritra.cardniuborrowbase.util.CbDebugUtil;

import java.util.List;

/**
 * 异步获取借款入口信息的任务基类, 处理各产品的公共部分
 */
public abstract class BaseGetEntranceLoanInfoTask extends AsyncTask<Void, Void, LoanResult<LoanEntranceInfo>> {

    /** 借款服务 */
    private FenritraLoanService fenritraLoanService;
    /** 入口vo */
    private LoanEntranceVo loanEntranceVo;
    /** 额度资质 */
    private WhiteListInfo whiteListInfo;

    /**
     * Construction has side effects: it clears the activity info held by ActivityInfoHelper, and
     * when the entrance vo has no product code it writes a fixed default code into that same vo
     * object.
     */
    protected BaseGetEntranceLoanInfoTask(LoanEntranceVo loanEntranceVo) {
        this.loanEntranceVo = loanEntranceVo;
        fenritraLoanService = FenritraLoanService.getInstance();
        // 每次开始借款流程都清空活动信息
        ActivityInfoHelper.setActivityInfo(null);
        CbDebugUtil.debug("Start GetEntranceLoanInfoTask,Entrance info: " + this.loanEntranceVo.toString());
        if (StringUtils.isEmpty(this.loanEntranceVo.getProductCode())) {
            CbDebugUtil.error("Not have productCode, set default code");
            this.loanEntranceVo.setProductCode("cardniuloan");
        }
    }

    @Override
    protected LoanResult<LoanEntranceInfo> doInBackground(Void... params) {
        return requestEntranceLoanInfo(params);
    }

    /**
     * Failure paths return a LoanResult rather than throwing: not logged in gives "800001", a
     * missing switch product or any exception gives "-1", and a failed white-list lookup passes
     * the server's code and message through. Example: for a logged-in, loan-allowed user whose
     * entrance request returns "00000" with no loan id, loan terms and tips are fetched and that
     * "00000" result is returned.
     */
    protected LoanResult<LoanEntranceInfo> requestEntranceLoanInfo(Void... params) {
        LoanResult<LoanEntranceInfo> loanResult = null;
        if(!CbBaseCommonHelper.isLogin()) {
            loanResult = new LoanResult<>("800001", "\u975e\u767d\u540d\u5355\u7528\u6237");
        } else {
            try {
                // 在主App内直接读取已有的白名单信息，不重新更新
                if (CbCommonUtil.isFenritraApp()) {
                    CbDebugUtil.debug("From examplecard app not update whiteSwitchInfo");
                    whiteListInfo = BaseFenritraLoanHelper.getWhiteListInfo(loanEntranceVo);
                }
                // 没有白名单信息或需要额度评估时，从服务器获取
                if(whiteListInfo == null || whiteListInfo.isInNotAllowLoanAndShowEntranceFitRiskyVerifyRuler()){
                    SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>>
                            switchProductsResult = fenritraLoanService.getLoanCreditSwitchProduct();
                    // Stored before the validity check, so the helper holds the raw result even
                    // when it has no product.
                    BaseCreditCenterHelper.setSwitchProductResult(switchProductsResult);
                    //有效性判断
                    SwitchProducts switchProducts = switchProductsResult.getProduct();
                    if (switchProducts == null) {
                        CbDebugUtil.error("Error: switchProducts is null!!!");
                        return loanResult = new LoanResult<LoanEntranceInfo>("-1",
                                "\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5\u3002");
                    }
                    LoanResult<WhiteListInfo> result = switchProducts.getWhiteListInfoResult(loanEntranceVo.getProductCode());
                    if(!result.isSuccessCode()) {
                        return loanResult = new LoanResult<LoanEntranceInfo>(result.getRetCode(), result.getRetMsg());
                    }
                    // white info
                    whiteListInfo = result.getInfo();
                }
                // The product name and the vo are recorded for every logged-in outcome that gets
                // this far, including the not-allowed ones below.
                loanEntranceVo.setProductName(whiteListInfo.getProductNameCh());
                BaseFenritraLoanHelper.setLoanEntranceVo(loanEntranceVo);
                // 额度正常状态才去查询入口信息
                if(whiteListInfo.isInAllowLoanStatus()) {
                    // 查询活动信息
                    fetchActivityInfo();
                    loanResult = requestLoanEntranceInfo(whiteListInfo, loanEntranceVo);
                    // These follow-up fetches still run inside the try, so an exception from the
                    // term or tips request replaces the entrance result with "-1".
                    handleLoanResult(loanResult);
                } else if (whiteListInfo.isInNotAllowLoanAndShowEntranceFitRiskyVerifyRuler()) {
                    loanResult = new LoanResult<LoanEntranceInfo>(
                            "-600", "\u9700\u8981\u8fdb\u884c\u989d\u5ea6\u8bc4\u4f30");
                } else {
                    // 其他均为非白名单用户
                    loanResult = new LoanResult<LoanEntranceInfo>(
                            "800001", "\u975e\u767d\u540d\u5355\u7528\u6237");
                }
            } catch (Exception e) {
                CbDebugUtil.exception(e);
                return loanResult = new LoanResult<>("-1",
                        "\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5\u3002");
            }
        }
        return loanResult;
    }

    private LoanResult<LoanEntranceInfo> requestLoanEntranceInfo(WhiteListInfo whiteListInfo, LoanEntranceVo loanEntranceVo) {
        return fenritraLoanService.getLoanEntranceInfo(whiteListInfo, loanEntranceVo);
    }

    /**
     * Terms are fetched only when the result resolves to BEFORE_LOAN; tips are fetched for every
     * stage, error stages included.
     */
    private void handleLoanResult(LoanResult<LoanEntranceInfo> result) {
        LoanStage loanStage = resolveLoanStatus(result);
        switch (loanStage) {
            case BEFORE_LOAN:
                fetchLoanTerm();
                break;
            default:
                break;
        }
        fetchTipsInfo();
    }

    /**
     * 获取提示的文案
     */
    private void fetchTipsInfo() {
        LoanResult<TipsInfo> tipInfo = fenritraLoanService.getTipsInfo();
        // A failed tips request leaves whatever LoanTips already held.
        if (tipInfo.isSuccessCode()) {
            LoanTips.setTipsInfo(tipInfo.getInfo());
        }
    }

    /**
     * 如果是借款开始节点, 获取借款期数
     */
    private void fetchLoanTerm() {
        LoanResult<TermInfo> term = fenritraLoanService.getLoanTerm();
        // A null or failed term result leaves the stored term list unchanged.
        if(term != null && term.isSuccessCode()) {
            BaseFenritraLoanHelper.setLoanTermTimeList(term.getInfo());
        }
    }

    private void fetchActivityInfo() {
        CbDebugUtil.debug("requestActivityInfo");
        LoanResult<ActivityInfo> activityResult = FenritraLoanService.getInstance().getActivityInfo();
        // On failure only a debug line is written: ActivityInfoHelper stays null from the
        // constructor's reset, and the white-list activity code is left as it was.
        if (activityResult.isSuccessCode()) {
            ActivityInfo activityInfo = activityResult.getInfo();
            // 将白名单中的活动code替换成接口返回的activityKey, 保持白名单与接口返回的Key一致
            whiteListInfo.setActivityCode(activityInfo.getActivityKey());
            ActivityInfoHelper.setActivityInfo(activityInfo);
        } else {
            CbDebugUtil.debug("getActivityInfo error info: " + StringUtils.toStr(activityResult));
        }
    }

    /**
     * A null result gives OTHER_ERROR, as does any code not listed, such as "-1" from the failure
     * paths above. The "800001" and "-600" results built in requestEntranceLoanInfo map to
     * CHANNEL_CLOSED and QUOTA_PENDING.
     */
    protected static LoanStage resolveLoanStatus(LoanResult<LoanEntranceInfo> result) {
        LoanStage loanStage = LoanStage.OTHER_ERROR;
        if(result != null) {
            switch (result.getRetCode()) {
                case "800001":
                case "11111":
                    loanStage = LoanStage.CHANNEL_CLOSED;
                    break;
                case "30019":
                case "30023":
                    loanStage = LoanStage.NOT_FENRITRA_CHANNEL_USER;
                    break;
                case "30032":
                    loanStage = LoanStage.AMOUNT_IN_CALCULATING;
                    break;
                case "-600":
                    loanStage = LoanStage.QUOTA_PENDING;
                    break;
                case "00000":
                case "30012":
                    LoanEntranceInfo loanEntranceInfo = result.getInfo();
                    // 借款Id为空、复审重新申请或需返回首页时 -> 进入借款前阶段
                    if (!TextUtils.isEmpty(loanEntranceInfo.getLoanId())
                            && !loanEntranceInfo.isReviewReApply() && !loanEntranceInfo.isReturnHomepage()) {
                        // 跳转到借款后页面
                        loanStage = LoanStage.AFTER_LOAN;
                    } else {
                        // 进入借款阶段
                        loanStage = LoanStage.BEFORE_LOAN;
                    }
                    break;
                default:
                    loanStage = LoanStage.OTHER_ERROR;
                    break;
            }
        }
        return loanStage;
    }

    /**
     * Null until requestEntranceLoanInfo has set it, and it stays null after a not-logged-in
     * result.
     */
    protected WhiteListInfo getWhiteListInfo() {
        return whiteListInfo;
    }

}
