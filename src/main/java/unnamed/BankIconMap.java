/*
 * Builds two fixed lookup tables from display names to drawable resource ids and answers icon
 * queries against the first. Both HashMaps are filled once by the static initializer before any
 * static method runs, and are shared by every caller afterwards. getBankIconRes looks a name up
 * exactly, falling back to bankicon_default. getBankIconResByRawName passes the input through
 * BankHelper.parseBankName and then BankHelper.normalizeBankName before the same lookup.
 * hasBankIcon reports only whether the exact key exists. waterIcons is filled here but no method
 * in this class reads it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BankIconMap {
    
    /**
     * Keys are matched with String.equals, so each spelling, suffix or extra space is a different
     * key. The table also holds loan products, import channels, mail providers and stock, besides
     * banks. Several keys share one id: for example, "浦发银行" and "浦发银行贷" both give bankicon_pf, and
     * "住房公积金" and "公积金" both give bank_icon_fund.
     */
    public static final Map<String, Integer> bankIcons = new HashMap<>();
    /**
     * Holds a smaller set of names than bankIcons, each with a separate watermark drawable. Names
     * that appear only in bankIcons, such as "龙江银行" or any loan product, make waterIcons.get
     * return null.
     */
    public static final Map<String, Integer> waterIcons = new HashMap<>();
    
    // 名称 -> 图标资源ID（资源ID来自 BaseModuleResourceIds）
    static {
        // The static block runs once when the class initializes, so the maps are complete before
        // any lookup. Every name put into bankIcons is distinct, so the order of the puts has no
        // effect. A repeated name would silently replace the earlier id.
        bankIcons.put("招商银行", BaseModuleResourceIds.DrawableRes.bankicon_zs);
        bankIcons.put("建设银行", BaseModuleResourceIds.DrawableRes.bankicon_js);
        bankIcons.put("中国银行", BaseModuleResourceIds.DrawableRes.bankicon_zg);
        bankIcons.put("农业银行", BaseModuleResourceIds.DrawableRes.bankicon_ny);
        bankIcons.put("工商银行", BaseModuleResourceIds.DrawableRes.bankicon_gs);
        bankIcons.put("民生银行", BaseModuleResourceIds.DrawableRes.bankicon_ms);
        bankIcons.put("平安银行", BaseModuleResourceIds.DrawableRes.bankicon_pa);
        bankIcons.put("兴业银行", BaseModuleResourceIds.DrawableRes.bankicon_xy);
        bankIcons.put("交通银行", BaseModuleResourceIds.DrawableRes.bankicon_jt);
        bankIcons.put("光大银行", BaseModuleResourceIds.DrawableRes.bankicon_gd);
        bankIcons.put("中信银行", BaseModuleResourceIds.DrawableRes.bankicon_zx);
        bankIcons.put("华夏银行", BaseModuleResourceIds.DrawableRes.bankicon_hx);
        bankIcons.put("邮储银行", BaseModuleResourceIds.DrawableRes.bankicon_yz);
        bankIcons.put("浦发银行", BaseModuleResourceIds.DrawableRes.bankicon_pf);
        bankIcons.put("广发银行", BaseModuleResourceIds.DrawableRes.bankicon_gf);
        bankIcons.put("南京银行", BaseModuleResourceIds.DrawableRes.bankicon_nj);
        bankIcons.put("重庆银行", BaseModuleResourceIds.DrawableRes.bankicon_cq);
        bankIcons.put("大连银行", BaseModuleResourceIds.DrawableRes.bankicon_dl);
        bankIcons.put("广州银行", BaseModuleResourceIds.DrawableRes.bankicon_gz);
        bankIcons.put("宁波银行", BaseModuleResourceIds.DrawableRes.bankicon_nb);
        bankIcons.put("杭州银行", BaseModuleResourceIds.DrawableRes.bankicon_hz);
        bankIcons.put("上海银行", BaseModuleResourceIds.DrawableRes.bankicon_sh);
        bankIcons.put("天津银行", BaseModuleResourceIds.DrawableRes.bankicon_tj);
        bankIcons.put("温州银行", BaseModuleResourceIds.DrawableRes.bankicon_wz);
        bankIcons.put("徽商银行", BaseModuleResourceIds.DrawableRes.bankicon_hs);
        bankIcons.put("汉口银行", BaseModuleResourceIds.DrawableRes.bankicon_hk);
        bankIcons.put("包商银行", BaseModuleResourceIds.DrawableRes.bankicon_bs);
        bankIcons.put("江苏银行", BaseModuleResourceIds.DrawableRes.bankicon_jiangsu);
        // Lookups never fall back from a longer name to a shorter one. "上海农商银行" needs its own
        // entry because it would not match "上海银行".
        bankIcons.put("上海农商银行", BaseModuleResourceIds.DrawableRes.bankicon_shns);
        bankIcons.put("长沙银行", BaseModuleResourceIds.DrawableRes.bankicon_cs);
        bankIcons.put("哈尔滨银行", BaseModuleResourceIds.DrawableRes.bankicon_heb);
        bankIcons.put("盛京银行", BaseModuleResourceIds.DrawableRes.bankicon_sj);
        bankIcons.put("兰州银行", BaseModuleResourceIds.DrawableRes.bankicon_lz);
        bankIcons.put("河北银行", BaseModuleResourceIds.DrawableRes.bankicon_hb);
        bankIcons.put("东亚银行", BaseModuleResourceIds.DrawableRes.bankicon_dy);
        bankIcons.put("宁夏银行", BaseModuleResourceIds.DrawableRes.bankicon_nx);
        bankIcons.put("重庆农商银行", BaseModuleResourceIds.DrawableRes.bankicon_cqns);
        bankIcons.put("成都农商银行", BaseModuleResourceIds.DrawableRes.bankicon_cdns);
        bankIcons.put("江苏农信银行", BaseModuleResourceIds.DrawableRes.bankicon_jsnx);
        bankIcons.put("鄞州银行", BaseModuleResourceIds.DrawableRes.bankicon_yinzhou);
        bankIcons.put("云南农信银行", BaseModuleResourceIds.DrawableRes.bankicon_ynnxs);
        bankIcons.put("台州银行", BaseModuleResourceIds.DrawableRes.bankicon_tz);
        bankIcons.put("富滇银行", BaseModuleResourceIds.DrawableRes.bankicon_fd);
        bankIcons.put("北京银行", BaseModuleResourceIds.DrawableRes.bankicon_bj);
        bankIcons.put("北京农商银行", BaseModuleResourceIds.DrawableRes.bankicon_bjns);
        bankIcons.put("锦州银行", BaseModuleResourceIds.DrawableRes.bankicon_jz);
        bankIcons.put("龙江银行", BaseModuleResourceIds.DrawableRes.bankicon_lj);
        bankIcons.put("青海银行", BaseModuleResourceIds.DrawableRes.bankicon_qh);
        
        // 非银行账户/贷款图标
        bankIcons.put("余额宝",BaseModuleResourceIds.DrawableRes.bank_icon_yuebao);
        // These non-bank entries live in the same map, so getBankIconRes and hasBankIcon treat
        // them exactly like banks.
        bankIcons.put("支付宝",BaseModuleResourceIds.DrawableRes.bank_icon_alipay);
        bankIcons.put("淘宝",BaseModuleResourceIds.DrawableRes.bank_icon_taobao);
        bankIcons.put("花呗",BaseModuleResourceIds.DrawableRes.bank_icon_huabei);
        bankIcons.put("京东白条",BaseModuleResourceIds.DrawableRes.bank_icon_jd);
        bankIcons.put("花旗银行",BaseModuleResourceIds.DrawableRes.bankicon_huaqi);
        bankIcons.put("汇丰银行",BaseModuleResourceIds.DrawableRes.bankicon_huifeng);
        bankIcons.put("郑州银行",BaseModuleResourceIds.DrawableRes.bankicon_zhengzhou);
        bankIcons.put("苏宁任性付",BaseModuleResourceIds.DrawableRes.bank_icon_sn);
        bankIcons.put("分期乐", BaseModuleResourceIds.DrawableRes.bank_icon_fql);
        bankIcons.put("宜人贷", BaseModuleResourceIds.DrawableRes.loanicon_yrd);
        bankIcons.put("拍拍贷", BaseModuleResourceIds.DrawableRes.loanicon_ppd);
        bankIcons.put("你我贷", BaseModuleResourceIds.DrawableRes.loanicon_nwd);
        bankIcons.put("钱站", BaseModuleResourceIds.DrawableRes.loanicon_aqj);
        bankIcons.put("住房公积金", BaseModuleResourceIds.DrawableRes.bank_icon_fund);
        // "好期贷" shares loanicon_zhaolian with "招联". The icon is tied to the id, not the product
        // name.
        bankIcons.put("好期贷", BaseModuleResourceIds.DrawableRes.loanicon_zhaolian);
        bankIcons.put("任性花", BaseModuleResourceIds.DrawableRes.loanicon_renxinghua);
        bankIcons.put("量化派", BaseModuleResourceIds.DrawableRes.loanicon_xyqb);
        bankIcons.put("我来贷", BaseModuleResourceIds.DrawableRes.loanicon_wolaidai);
        bankIcons.put("马上金融", BaseModuleResourceIds.DrawableRes.loanicon_mashang);
        bankIcons.put("厚贷", BaseModuleResourceIds.DrawableRes.loanicon_houben);
        bankIcons.put("功夫贷", BaseModuleResourceIds.DrawableRes.loanicon_gfd);
        bankIcons.put("中腾信", BaseModuleResourceIds.DrawableRes.loanicon_zhongtengxin);
        bankIcons.put("小花钱包", BaseModuleResourceIds.DrawableRes.loanicon_xiaohuaqianbao);
        bankIcons.put("叮当贷", BaseModuleResourceIds.DrawableRes.loanicon_dingdangdai);
        bankIcons.put("乐花", BaseModuleResourceIds.DrawableRes.loanicon_fenqile);
        bankIcons.put("鑫牛贷", BaseModuleResourceIds.DrawableRes.loanicon_nanjingyinhang);
        bankIcons.put("招联", BaseModuleResourceIds.DrawableRes.loanicon_zhaolian);
        // "闪银" maps to loanicon_local_default. This is a different resource from the
        // bankicon_default fallback, and hasBankIcon still returns true for this name.
        bankIcons.put("闪银", BaseModuleResourceIds.DrawableRes.loanicon_local_default);
        bankIcons.put("蜂贷", BaseModuleResourceIds.DrawableRes.loanicon_fengdai);
        bankIcons.put("利信", BaseModuleResourceIds.DrawableRes.loanicon_lixin);
        bankIcons.put("浦发银行贷",BaseModuleResourceIds.DrawableRes.bankicon_pf);
        bankIcons.put("币下", BaseModuleResourceIds.DrawableRes.bankicon_bixia);
        bankIcons.put("分期X",BaseModuleResourceIds.DrawableRes.bankicon_fenqix);
        bankIcons.put("成长钱包", BaseModuleResourceIds.DrawableRes.bankicon_czqb);
        //其他渠道图标
        bankIcons.put("手动添加", BaseModuleResourceIds.DrawableRes.icon_manual_add);
        bankIcons.put("短信导入", BaseModuleResourceIds.DrawableRes.icon_sms_import);
        // The combined label reuses the "淘宝" drawable. It is matched only as the whole string
        // "淘宝/支付宝", never split at the slash.
        bankIcons.put("淘宝/支付宝", BaseModuleResourceIds.DrawableRes.bank_icon_taobao);
        
        
        // Both "公积金" and "住房公积金" are present because matching is exact, and they resolve to the
        // same bank_icon_fund id.
        bankIcons.put("公积金",BaseModuleResourceIds.DrawableRes.bank_icon_fund);
        bankIcons.put("社会保险",BaseModuleResourceIds.DrawableRes.bank_icon_shebao);
        bankIcons.put("个税查询",BaseModuleResourceIds.DrawableRes.bank_icon_geshui);
        bankIcons.put("房贷", BaseModuleResourceIds.DrawableRes.house_loan_icon);
        bankIcons.put("车贷", BaseModuleResourceIds.DrawableRes.car_loan_icon);
        bankIcons.put("电费", BaseModuleResourceIds.DrawableRes.electric_icon);
        bankIcons.put("燃气费", BaseModuleResourceIds.DrawableRes.gas_icon);
        bankIcons.put("房租", BaseModuleResourceIds.DrawableRes.house_rent_icon);
        bankIcons.put("自定义", BaseModuleResourceIds.DrawableRes.self_define_icon);
        //更多
        bankIcons.put("更多",BaseModuleResourceIds.DrawableRes.icon_more);
        bankIcons.put("更多贷款", BaseModuleResourceIds.DrawableRes.loan_icon_more);
        //邮箱
        bankIcons.put("QQ邮箱",BaseModuleResourceIds.DrawableRes.icon_mail_qq);
        bankIcons.put("163邮箱",BaseModuleResourceIds.DrawableRes.icon_mail_163);
        bankIcons.put("126邮箱",BaseModuleResourceIds.DrawableRes.icon_mail_126);
        bankIcons.put("其他邮箱",BaseModuleResourceIds.DrawableRes.icon_mail_other);
        //股票
        bankIcons.put("股票",BaseModuleResourceIds.DrawableRes.icon_stock);

        //水印图标集合
        waterIcons.put("招商银行", BaseModuleResourceIds.DrawableRes.icon_water_zs);
        waterIcons.put("建设银行", BaseModuleResourceIds.DrawableRes.icon_water_jsyh);
        waterIcons.put("中国银行", BaseModuleResourceIds.DrawableRes.icon_water_zgyh);
        waterIcons.put("农业银行", BaseModuleResourceIds.DrawableRes.icon_water_nyyh);
        waterIcons.put("工商银行", BaseModuleResourceIds.DrawableRes.icon_water_gs);
        waterIcons.put("民生银行", BaseModuleResourceIds.DrawableRes.icon_water_ms);
        waterIcons.put("平安银行", BaseModuleResourceIds.DrawableRes.icon_water_pingan);
        waterIcons.put("兴业银行", BaseModuleResourceIds.DrawableRes.icon_water_xy);
        waterIcons.put("交通银行", BaseModuleResourceIds.DrawableRes.icon_water_jtyh);
        waterIcons.put("光大银行", BaseModuleResourceIds.DrawableRes.icon_water_gd);
        waterIcons.put("中信银行", BaseModuleResourceIds.DrawableRes.icon_water_zhongxin);
        waterIcons.put("华夏银行", BaseModuleResourceIds.DrawableRes.icon_water_hx);
        waterIcons.put("邮储银行", BaseModuleResourceIds.DrawableRes.icon_water_yz);
        waterIcons.put("浦发银行", BaseModuleResourceIds.DrawableRes.icon_water_pufa);
        waterIcons.put("广发银行", BaseModuleResourceIds.DrawableRes.icon_water_gf);
        waterIcons.put("南京银行", BaseModuleResourceIds.DrawableRes.icon_water_nj);
        waterIcons.put("重庆银行", BaseModuleResourceIds.DrawableRes.icon_water_cq);
        waterIcons.put("大连银行", BaseModuleResourceIds.DrawableRes.icon_water_dalian);
        waterIcons.put("广州银行", BaseModuleResourceIds.DrawableRes.icon_water_gz);
        waterIcons.put("宁波银行", BaseModuleResourceIds.DrawableRes.icon_water_nb);
        waterIcons.put("杭州银行", BaseModuleResourceIds.DrawableRes.icon_water_hz);
        waterIcons.put("上海银行", BaseModuleResourceIds.DrawableRes.icon_water_sh);
        waterIcons.put("天津银行", BaseModuleResourceIds.DrawableRes.icon_water_tj);
        waterIcons.put("温州银行", BaseModuleResourceIds.DrawableRes.icon_water_wz);
        waterIcons.put("徽商银行", BaseModuleResourceIds.DrawableRes.icon_water_weishang);
        waterIcons.put("汉口银行", BaseModuleResourceIds.DrawableRes.icon_water_hk);
        waterIcons.put("包商银行", BaseModuleResourceIds.DrawableRes.icon_water_bs);
        waterIcons.put("江苏银行", BaseModuleResourceIds.DrawableRes.icon_water_js);
        waterIcons.put("上海农商银行", BaseModuleResourceIds.DrawableRes.icon_water_shns);
        waterIcons.put("长沙银行", BaseModuleResourceIds.DrawableRes.icon_water_cs);
        waterIcons.put("哈尔滨银行", BaseModuleResourceIds.DrawableRes.icon_water_heb);
        waterIcons.put("盛京银行", BaseModuleResourceIds.DrawableRes.icon_water_sj);
        // icon_water_ncxyc is shared by "兰州银行", "云南农信银行" and "北京农商银行". Changing that one drawable
        // alters all three watermarks.
        waterIcons.put("兰州银行", BaseModuleResourceIds.DrawableRes.icon_water_ncxyc);
        waterIcons.put("河北银行", BaseModuleResourceIds.DrawableRes.icon_water_hb);
        waterIcons.put("东亚银行", BaseModuleResourceIds.DrawableRes.icon_water_dy);
        waterIcons.put("宁夏银行", BaseModuleResourceIds.DrawableRes.icon_water_nx);
        waterIcons.put("重庆农商银行", BaseModuleResourceIds.DrawableRes.icon_water_cqns);
        waterIcons.put("成都农商银行", BaseModuleResourceIds.DrawableRes.icon_water_cdns);
        waterIcons.put("江苏农信银行", BaseModuleResourceIds.DrawableRes.icon_water_jsnx);
        waterIcons.put("鄞州银行", BaseModuleResourceIds.DrawableRes.icon_water_yz);
        waterIcons.put("云南农信银行", BaseModuleResourceIds.DrawableRes.icon_water_ncxyc);
        waterIcons.put("台州银行", BaseModuleResourceIds.DrawableRes.icon_water_tz);
        waterIcons.put("富滇银行", BaseModuleResourceIds.DrawableRes.icon_water_fd);
        waterIcons.put("北京银行", BaseModuleResourceIds.DrawableRes.icon_water_bj);
        waterIcons.put("北京农商银行", BaseModuleResourceIds.DrawableRes.icon_water_ncxyc);
        waterIcons.put("锦州银行", BaseModuleResourceIds.DrawableRes.icon_water_jz);
        waterIcons.put("青海银行", BaseModuleResourceIds.DrawableRes.icon_water_qh);
        //特殊账户
        waterIcons.put("支付宝",BaseModuleResourceIds.DrawableRes.icon_water_zfb);
        waterIcons.put("淘宝",BaseModuleResourceIds.DrawableRes.icon_water_taobao);
        waterIcons.put("余额宝",BaseModuleResourceIds.DrawableRes.icon_water_yuebao);
        waterIcons.put("花呗",BaseModuleResourceIds.DrawableRes.icon_water_huabei);
        waterIcons.put("京东白条",BaseModuleResourceIds.DrawableRes.icon_water_jd);
        waterIcons.put("花旗银行",BaseModuleResourceIds.DrawableRes.icon_water_citybank);
        waterIcons.put("汇丰银行",BaseModuleResourceIds.DrawableRes.icon_water_huifeng);
        waterIcons.put("郑州银行",BaseModuleResourceIds.DrawableRes.icon_water_zhengzhou);
    }

    // 图标名称和资源ID
    public static class IconEntry {
        public String name;
        /**
         * Holds a drawable id of the same kind as the map values, paired with its name in the
         * field above.
         */
        public int resId;
    }
    
    // 获取银行图标资源ID，没有对应图标时返回默认图标
    public static int getBankIconRes(String bankName) {
        // Used when the name is absent, including null. HashMap accepts a null key in containsKey,
        // and no null key was ever put. Example: "龙江银行" gives bankicon_lj, while "龙江银行 " with a
        // trailing space gives bankicon_default.
        int defaultRes = BaseModuleResourceIds.DrawableRes.bankicon_default;
        // The value returned by get is never null, because every put boxes a non-null int, so
        // unboxing it into the int result cannot fail. The check and the fetch are two separate
        // hash lookups on the same key.
        return bankIcons.containsKey(bankName) ?
                bankIcons.get(bankName) : defaultRes;
    }
    
    // 根据原始银行名称获取图标资源ID
    public static int getBankIconResByRawName(String rawBankName) {
        // 先清理银行名称
        String cleanBankName = BankHelper.parseBankName(rawBankName);
        
        // 使用清理后的名称获取图标资源ID
        return getBankIconResByNormalizedName(cleanBankName);
    }
    
    // 标准化银行名称后获取图标资源ID
    public static int getBankIconResByNormalizedName(String bankName) {
        // 先标准化名称再查找
        String normalizedBankName = BankHelper.normalizeBankName(bankName);
        // Same fallback as getBankIconRes. Names reaching here through getBankIconResByRawName
        // have already passed parseBankName and now also pass normalizeBankName, so raw input goes
        // through both helper steps before the lookup.
        int defaultRes = BaseModuleResourceIds.DrawableRes.bankicon_default;
      
        // The lookup uses only the normalized string, never the bankName passed in. If
        // normalization changes a name that was itself a key, the original key is not tried.
        return bankIcons.containsKey(normalizedBankName) ? bankIcons.get(normalizedBankName) : defaultRes;
    }



    // 判断是否有对应银行图标
    public static boolean hasBankIcon(String bankName) {
        // Uses the name exactly as given, with no parseBankName or normalizeBankName step. A raw
        // name that getBankIconResByRawName resolves to a real icon can therefore still return
        // false here. It returns true for every key, including "股票", "手动添加" and "闪银".
        return bankIcons.containsKey(bankName);
    }
}
