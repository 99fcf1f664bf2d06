/*
 * Holds a shared static table of user-facing error messages, keyed first by response code and then
 * by interface number. Built-in messages are registered first and server-supplied tips are added
 * after them, so a server tip replaces the built-in text for the same code and interface. A lookup
 * tries the caller's interface first and then the DEFAULT interface's entry for the same code. If
 * the table is empty when a lookup runs, only the built-in messages are loaded.
 */
package unnamed;

import android.text.TextUtils;

import com.fenritra.cardniuborrow.model.info.TipsInfo;
import com.fenritra.cardniuborrow.model.vo.InterfaceNoVo;
import com.fenritra.cardniuborrowbase.util.CbDebugUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 借款流程中，各接口返回code码与提示信息对应表
 * 如果接口返回失败，会根据code码返回对于的失败信息。
 */
public final class LoanTips
{

    /**
     * 借款提示信息
     */
    private static TipsInfo tipsInfo;

    /**
     * 提示信息对应表，key是接口返回码，value是该返回码在某些接口返回后的提示信息
     */
    private static Map<String, Map<String, String>> tipsMessages = new HashMap<String, Map<String, String>>();

    /**
     * 设置提示信息
     * 
     * @param tipsInfo
     *            服务器下发的提示信息
     */
    public static void setTipsInfo(TipsInfo tipsInfo)
    {
        // A null argument is ignored, so the previously installed tips and table stay as they
        // were.
        if (tipsInfo != null) {
            LoanTips.tipsInfo = tipsInfo;
            // Each new TipsInfo rebuilds the whole table, so tips from an earlier server set are
            // replaced rather than merged.
            initTips();
        }
    }

    /**
     * 初始化提示信息
     */
    private static void initTips()
    {
        if (tipsMessages != null) {
            // Clearing before re-registering ensures codes dropped from a newer server set do not
            // linger.
            tipsMessages.clear();
        } else {
            tipsMessages = new HashMap<String, Map<String, String>>();
        }
        // 注册默认提示信息
        registerDefaultTips();
        // 再注册服务器提示信息，覆盖同接口同返回码的默认信息
        if (tipsInfo != null) {
            // Server tips go in after the defaults so addTip's put overwrites them. For example, a
            // server tip for code 30019 under VERIFY_USER_INFO's number replaces only that default
            // text, and the other interfaces under 30019 keep theirs.
            for (TipsInfo.Tip tip : tipsInfo.getTips()) {
                addTip(tip);
            }
            CbDebugUtil.debug("initLoanTips success: " + tipsMessages.toString());
        }
    }

    /**
     * 注册默认提示信息
     */
    private static void registerDefaultTips()
    {
        // 注册默认，用默认的InterfaceNoVo即可
        addTips(InterfaceNoVo.DEFAULT, "您当前申请资料已过期，请重新输入。", "30031");
        // 身份验证
        addTips(InterfaceNoVo.VERIFY_USER_INFO, "请获取并输入验证码", "20008");
        // The varargs let one message serve several codes, so 20009 and 30020 each get their own
        // entry with the same text.
        addTips(InterfaceNoVo.VERIFY_USER_INFO, "您的身份验证失败，请确保身份信息及储蓄卡信息填写正确。", "20009", "30020");
        addTips(InterfaceNoVo.VERIFY_USER_INFO, "该卡暂不支持借款，请更换其他银行卡。", "20010");
        addTips(InterfaceNoVo.VERIFY_USER_INFO, "身份验证超时，请重试。", "20011");
        // Code 30018 is also registered under GET_VERIFY_CODE with different text, so the same
        // code can read differently depending on the calling interface.
        addTips(InterfaceNoVo.VERIFY_USER_INFO, "该银行暂不支持借款，请重新选择。", "30018");
        addTips(InterfaceNoVo.VERIFY_USER_INFO, "验证码已过期，请重新获取短信验证码。", "30021");
        addTips(InterfaceNoVo.VERIFY_USER_INFO, "您已无法校验新的银行卡，请选择已校验过的银行卡。", "30026");
        addTips(InterfaceNoVo.VERIFY_USER_INFO, "身份验证失败，请联系客服处理。", "30033");
        addTips(InterfaceNoVo.VERIFY_USER_INFO, "您已在示例贷申请过借款，请关注微信公众号“exampleloan”查看借款进度。", "30019");
        // 进入借款页
        addTips(InterfaceNoVo.INIT_LOAN_ENTRANCE, "您已在示例贷申请过借款，请关注微信公众号“exampleloan”查看借款进度。", "30019");
        addTips(InterfaceNoVo.SUB_USER_CARD_PICS_TO_POUCH, "您已在示例贷申请过借款，请关注微信公众号“exampleloan”查看借款进度。", "30019");
        addTips(InterfaceNoVo.SUB_LOAN_APPLY, "您已在示例贷申请过借款，请关注微信公众号“exampleloan”查看借款进度。", "30019");
        addTips(InterfaceNoVo.VERIFY_USER_INFO, "您已在样例借申请过借款，请关注微信公众号“sampleborrow”查看借款进度。", "30023");
        addTips(InterfaceNoVo.INIT_LOAN_ENTRANCE, "您已在样例借申请过借款，请关注微信公众号“sampleborrow”查看借款进度。", "30023");
        addTips(InterfaceNoVo.SUB_USER_CARD_PICS_TO_POUCH, "您已在样例借申请过借款，请关注微信公众号“sampleborrow”查看借款进度。", "30023");
        addTips(InterfaceNoVo.SUB_LOAN_APPLY, "您已在样例借申请过借款，请关注微信公众号“sampleborrow”查看借款进度。", "30023");

        // 注册信息验证中
        addTips(InterfaceNoVo.GET_LOAN_FEE_INFO, "信息验证中，请稍后提交。", "30032");
        addTips(InterfaceNoVo.INIT_LOAN_ENTRANCE, "信息验证中，请稍后提交。", "30032");
        addTips(InterfaceNoVo.SUB_LOAN_APPLY, "信息验证中，请稍后提交。", "30032");
        addTips(InterfaceNoVo.SUB_LOAN_APPLY, "您当前申请资料不完整，请重新输入。", "30016");
        // 获取验证码
        addTips(InterfaceNoVo.GET_VERIFY_CODE, "获取验证码失败，该银行暂不支持借款。", "30018");
        addTips(InterfaceNoVo.GET_VERIFY_CODE, "您的身份验证失败，请确保身份号与姓名一致。", "510");
        addTips(InterfaceNoVo.GET_VERIFY_CODE, "该卡暂不支持借款，请更换其他银行卡。", "20030");
        addTips(InterfaceNoVo.GET_VERIFY_CODE, "该卡已过期，请更换其他银行卡。", "20037");
        addTips(InterfaceNoVo.VERIFY_USER_INFO, "该卡暂不支持借款，请更换其他银行卡。", "20030");
        addTips(InterfaceNoVo.VERIFY_USER_INFO, "该卡已过期，请更换其他银行卡。", "20037");

        // 还款
        addTips(InterfaceNoVo.DEFAULT, "还款失败：银行卡余额不足。还款时请确保您的银行卡余额充足。",
                "800050");
        // Like the entry above, these repayment codes are registered only under DEFAULT, so any
        // interface reaches them through the fallback in getTipMessage.
        addTips(InterfaceNoVo.DEFAULT, "还款失败：银行卡余额不足。您暂时无法继续手动还款,请联系工作人员进行还款或等待还款日系统自动扣款。",
                "800051");
        addTips(InterfaceNoVo.DEFAULT, "您暂时无法继续手动还款,请联系工作人员进行还款或等待还款日系统自动扣款。",
                "800052");
        addTips(InterfaceNoVo.DEFAULT, "还款失败：请耐心等待工作人员的联系。系统会默认本次还款时间为您的实际还款日。请勿担心出现额外的逾期费用。",
                "800060");
        addTips(InterfaceNoVo.DEFAULT, "还款失败：请耐心等待工作人员的联系。系统会默认首次还款时间为您的实际还款日。请勿担心出现额外的逾期费用。",
                "800061");
        addTips(InterfaceNoVo.DEFAULT, "还款失败：系统会默认本次还款时间为您的实际还款日。请勿担心出现额外的逾期费用。",
                "800062");
        addTips(InterfaceNoVo.DEFAULT, "还款失败：系统会默认首次还款时间为您的实际还款日。请勿担心出现额外的逾期费用。",
                "800063");
        addTips(InterfaceNoVo.DEFAULT, "还款失败：您暂时无法继续手动还款,请联系工作人员进行还款或等待还款日系统自动扣款。",
                "800064");
        addTips(InterfaceNoVo.DEFAULT, "您暂时无法继续手动还款,请联系工作人员进行还款或等待还款日系统自动扣款。",
                "800065");
        addTips(InterfaceNoVo.DEFAULT, "您的还款正在处理中，可下拉刷新查看最近还款状态。",
                "800066");
        addTips(InterfaceNoVo.DEFAULT, "暂不支持该开户银行银行卡，点击确定查看当前支持的银行列表。",
                "800067");
        addTips(InterfaceNoVo.DEFAULT, "当前仅支持储蓄卡借款，请使用储蓄卡扫描。", "800068");
        addTips(InterfaceNoVo.DEFAULT, "还款失败：还款金额超过银行卡单笔额度限制。请修改您的银行卡设置后再进行还款操作。",
                "800069");
        addTips(InterfaceNoVo.DEFAULT,
                "还款失败：还款金额超过银行卡单笔额度限制。您暂时无法继续手动还款，请修改银行卡设置后联系工作人员进行还款。",
                "800070");
        addTips(InterfaceNoVo.DEFAULT, "还款失败：银行卡交易总金额超过限制。请修改银行卡设置后再进行还款操作。",
                "800071");
        addTips(InterfaceNoVo.DEFAULT,
                "还款失败：银行卡交易总金额超过限制。您暂时无法继续手动还款，请修改银行卡设置后联系工作人员进行还款。",
                "800072");
        addTips(InterfaceNoVo.DEFAULT, "还款失败：当日银行卡交易次数超过限制。请明日再进行还款操作。",
                "800073");
        addTips(InterfaceNoVo.DEFAULT, "还款失败：当日银行卡交易次数超过限制。您暂时无法继续手动还款，请联系工作人员进行还款。",
                "800074");
        addTips(InterfaceNoVo.DEFAULT, "还款失败：银行卡交易受限。请联系工作人员处理。",
                "800075");
        addTips(InterfaceNoVo.DEFAULT, "还款失败：银行卡交易受限。您暂时无法继续手动还款，请联系工作人员进行还款。",
                "800076");
        addTips(InterfaceNoVo.DEFAULT, "还款失败：银行卡当日交易总金额超过限制。请修改银行卡设置后或明日再进行还款操作。",
                "800077");
        addTips(InterfaceNoVo.DEFAULT,
                "还款失败：银行卡当日交易总金额超过限制。您暂时无法继续手动还款，请联系工作人员进行还款。",
                "800078");
    }

    /**
     * 解析并保存数据
     * 
     * @param interfaceNoVo
     *            接口，默认值可以用InterfaceNoVo.DEFAULT
     * @param message
     *            提示信息
     * @param tipsCodes
     *            接口返回码
     */
    private static void addTips(InterfaceNoVo interfaceNoVo, String message, String... tipsCodes)
    {
        // An empty tipsCodes array registers nothing.
        for (String tipsCode : tipsCodes) {
            addTip(new TipsInfo.Tip(interfaceNoVo.getInterfaceNo(), tipsCode, message));
        }
    }

    /**
     * 解析并保存提示信息
     * 
     * @param tip
     *            提示信息
     */
    private static void addTip(TipsInfo.Tip tip)
    {
        // A null tip is skipped silently.
        if (tipsMessages == null || tip == null) {
            return;
        }
        String tipsCode = tip.getTipsCode();
        String interfaceNo = tip.getInterfaceNo();
        // The existing inner map is reused so entries for other interfaces under this code
        // survive. A repeated code and interface pair simply replaces the message, so the later
        // registration wins.
        if (tipsMessages.containsKey(tipsCode)) {
            Map<String, String> messages = tipsMessages.get(tipsCode);
            messages.put(interfaceNo, tip.getTipsMsg());
            // Putting the same inner map object back leaves the outer table unchanged.
            tipsMessages.put(tipsCode, messages);
        } else {
            Map<String, String> messages = new HashMap<String, String>();
            messages.put(interfaceNo, tip.getTipsMsg());
            tipsMessages.put(tipsCode, messages);
        }
    }

    /**
     * 根据接口返回码获取提示信息
     * 
     * @param tipsCode
     *            接口返回码，用于获取提示信息
     * @return 提示信息
     */
    public static String getTipMessage(String tipsCode)
    {
        // Passing DEFAULT means only messages registered under DEFAULT, or supplied by the server
        // for DEFAULT's number, can be found.
        return getTipMessage(tipsCode, InterfaceNoVo.DEFAULT);
    }

    /**
     * 根据接口返回码获取提示信息
     * 
     * @param tipsCode
     *            接口返回码，用于获取提示信息
     * @param interfaceNoVo
     *            接口
     * @return 提示信息
     */
    public static String getTipMessage(String tipsCode, InterfaceNoVo interfaceNoVo)
    {
        // 第一次初始化表
        if (tipsMessages == null || tipsMessages.size() == 0) {
            // This lazy fill runs when setTipsInfo has not populated the table. It loads only the
            // built-in messages, with no server tips.
            registerDefaultTips();
        }

        String result = "";
        // A blank code or a null interface yields the empty string without touching the table.
        if (TextUtils.isEmpty(tipsCode) || interfaceNoVo == null || tipsMessages == null) {
            return result;
        }
        try {
            // A code absent from the table leaves result as the empty string.
            Map<String, String> data = tipsMessages.get(tipsCode);
            if (data != null) {
                // For example, code 800050 with GET_VERIFY_CODE has no entry under that interface,
                // so the next line falls back to the DEFAULT text. Code 20008 with DEFAULT finds
                // neither entry, and result ends up null rather than empty.
                result = data.get(interfaceNoVo.getInterfaceNo());
                // 返回码在自己接口上没提示，则尝试获取该code码通用提示
                result = TextUtils.isEmpty(result) ? (data.get(InterfaceNoVo.DEFAULT.getInterfaceNo())) : result;
            }
        } catch (Exception e) {
            // Any exception is logged, and the method still returns whatever result held at that
            // point.
            CbDebugUtil.exception(e);
        }
        return result;

    }
}
