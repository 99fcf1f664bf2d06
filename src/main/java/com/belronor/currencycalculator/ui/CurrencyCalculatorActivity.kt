/*
 * Converts an entered amount from one base currency into a list of target currencies shown in a
 * RecyclerView. At start it reads the base currency and the comma-joined target codes from
 * AppPreferences. Both can be changed through SelectCurrencyListActivity, whose results come back
 * under request codes 1001 (base) and 1002 (added target) and are written back to preferences.
 * CurrencyListFetcher fetches rates on the io scheduler and appends them to currencyInfoList,
 * which the adapter was built with. Each text change pushes the parsed amount to the adapter, and
 * deleting a row calls back here to drop its code from the stored list.
 */
package com.belronor.currencycalculator.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import com.fenritra.base.application.BaseApplication
import com.belronor.currencycalculator.base.CurrencyBaseActivity
import com.belronor.currencycalculator.ui.currency.SelectCurrencyListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.CollectionUtils
import unnamed.CurrencyAdapter
import unnamed.CurrencyConfig
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.ExchangeRate
import unnamed.Logger
import io.reactivex.Observable
import io.reactivex.Observer
import unnamed.AppPreferences
import unnamed.R
import io.reactivex.schedulers.Schedulers
import unnamed.StringUtils
import unnamed.ToastUtil

class CurrencyCalculatorActivity : CurrencyBaseActivity(), CurrencyAdapter.DeleteListener {

    private var currencyAdapter: CurrencyAdapter? = null
    private var selectedCurrencyName: String? = "人民币"
    private var selectedCurrencyCode: String? = "CNY"
    /**
     * Passed to the adapter at construction and afterwards only cleared or appended in place, each
     * time followed by notifyDataSetChanged.
     */
    private var currencyInfoList: ArrayList<ExchangeRate> = ArrayList()
    /**
     * Target currency codes in display order; joinSelectedCodes turns them into the string stored
     * under sp_currency_list and sent to the fetcher.
     */
    private val selectedCodes = ArrayList<String>()
    /**
     * Holds each fetch subscription so onDestroy can dispose any request still running.
     */
    private val fetchDisposables = CompositeDisposable()
    private val mLLSelectCurrency by lazy { findViewById<android.view.View>(R.id.mLLSelectCurrency)!! }
    private val mBtnAddCurrency by lazy { findViewById<android.view.View>(R.id.mBtnAddCurrency)!! }
    private val mEtCurrencyAmount by lazy { findViewById<android.widget.EditText>(R.id.mEtCurrencyAmount)!! }
    private val mIvSelectNationFlag by lazy { findViewById<android.widget.ImageView>(R.id.mIvSelectNationFlag)!! }
    private val mTvSelectNationName by lazy { findViewById<android.widget.TextView>(R.id.mTvSelectNationName)!! }
    private val mTvSelectNationCode by lazy { findViewById<android.widget.TextView>(R.id.mTvSelectNationCode)!! }
    private val mRvCurrencyList by lazy { findViewById<android.support.v7.widget.RecyclerView>(R.id.mRvCurrencyList)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_currency_calculator)
        // Order matters: initView creates the adapter before loadPreferences sets its delete
        // listener, and the fetch runs last so it sees the restored base code and target list.
        initView()
        loadPreferences()
        setListener()
        selectedCurrencyCode?.let { fetchCurrencyList(it, joinSelectedCodes()) }

    }

    override fun onDestroy() {
        fetchDisposables.clear()
        super.onDestroy()
    }

    private fun setListener() {
        mLLSelectCurrency.setOnClickListener {
            startActivityForResult(Intent(this, SelectCurrencyListActivity::class.java), 1001)
        }
        mBtnAddCurrency.setOnClickListener{
            startActivityForResult(Intent(mActivity, SelectCurrencyListActivity::class.java), 1002)
        }
    }

    // 获取总金额
    fun getAmountValue(): Float {
        // Empty input prompts and yields 0, while text outside 0..999999 or text that fails to
        // parse yields 1: "1500000" shows the range toast and returns 1F, and "abc" is only logged
        // and returns 1F.
        val amounts = mEtCurrencyAmount.text.toString().trim()
        var amountValue = 0F
        if (StringUtils.isEmpty(amounts)) {
            ToastUtil.showToast("请输入金额")
            amountValue = 0F
        } else {
            try {
                amountValue = amounts.toFloat()
                if (amountValue < 0 || amountValue > 999999) {
                    ToastUtil.showToast("请输入正确的金额")
                    return 1F
                }
            } catch (e: Exception) {
                Logger.e(e.message)
                return 1F
            }

        }
        return amountValue
    }

    private fun loadPreferences() {
        //读取首次默认设置
        if (StringUtils.isNotEmpty(AppPreferences.getStringOrEmpty("sp_currency_select_name"))) {
            // A stored name is taken to mean a code was stored with it; otherwise the CNY defaults
            // apply.
            selectedCurrencyName = AppPreferences.getStringOrEmpty("sp_currency_select_name")
            selectedCurrencyCode = AppPreferences.getStringOrEmpty("sp_currency_select_code")
        } else {
            selectedCurrencyName = "人民币"
            selectedCurrencyCode = "CNY"
        }
        updateSelectedNationView()
        // A stored value such as "USD,JPY" restores two target codes.
        val currecyCodes = AppPreferences.getStringOrEmpty("sp_currency_list")
        // Empty elements are dropped, so an empty stored list leaves no target and the fetch guard
        // skips the request.
        val toCurrenyArray = currecyCodes.split(",").filter { it.isNotEmpty() }
        selectedCodes.addAll(toCurrenyArray)
        // The adapter is non-null here only because initView ran first.
        currencyAdapter?.setDeleteListener(this)
    }

    private fun updateSelectedNationView() {
        // The selected code must be a key of CurrencyConfig.currencyIdMap, or the !! throws.
        mIvSelectNationFlag.setImageResource(CurrencyConfig.currencyIdMap[selectedCurrencyCode]!!)
        mTvSelectNationName.text = selectedCurrencyName
        mTvSelectNationCode.text = selectedCurrencyCode
    }

    private fun initView() {
        setTitleBar(getString(R.string.currency_activity))
        // The amount field is still empty here, so getAmountValue shows the enter-amount toast and
        // the adapter starts with 0.
        currencyAdapter = CurrencyAdapter(this, currencyInfoList, getAmountValue())
        mRvCurrencyList.layoutManager = LinearLayoutManager(BaseApplication.appContext)
        mRvCurrencyList.adapter = currencyAdapter
        mEtCurrencyAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = s.toString().trim().replace("\n", "")
                // Every change re-parses the whole field, so an intermediate entry such as "-"
                // fails to parse and briefly sets the rate to 1.
                currencyAdapter?.setRate(getAmountValue())  //获取计算结果
                mEtCurrencyAmount.setSelection(value.length) //设置光标位置
            }
        })
    }

    override fun onItemDeleted(currencyInfo: ExchangeRate) {
        // Only a code that is actually listed rewrites the stored list.
        if (selectedCodes.contains(currencyInfo.currencyToCode)) {
            selectedCodes.remove(currencyInfo.currencyToCode)
            AppPreferences.setStringValue("sp_currency_list", joinSelectedCodes())
        }
    }
    //获取选择的候选货币类型
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val name = data.extras?.getString("select_currency_name")
            val code = data.extras?.getString("select_currency_code")
            // A base change needs both name and code; old rows are cleared and all targets are
            // refetched against the new base before the choice is persisted.
            if (requestCode == 1001 && StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(code)) {
                selectedCurrencyName = name
                selectedCurrencyCode = code

                updateSelectedNationView()
                currencyInfoList.clear()
                currencyAdapter?.notifyDataSetChanged()
                selectedCurrencyCode?.let { fetchCurrencyList(it, joinSelectedCodes()) }
                AppPreferences.setStringValue("sp_currency_select_name", name)
                AppPreferences.setStringValue("sp_currency_select_code", code)
            } else if (requestCode == 1002) {
                if (code != null) {
                    selectedCodes.add(code)
                }
                AppPreferences.setStringValue("sp_currency_list", joinSelectedCodes())
                // Adding a target fetches rates only for the new code and appends them to the rows
                // already shown.
                selectedCurrencyCode?.let { fetchCurrencyList(it, code!!) }
            }
        }
    }

    private fun joinSelectedCodes(): String {
        var currencyCode = ""
        if (selectedCodes.size > 0) {
            // Builds ["USD","JPY"] into "USD,JPY"; an empty list returns "".
            for ((index, item) in selectedCodes.withIndex()) {
                currencyCode += if (index == 0) {
                    item
                } else {
                    ",$item"
                }
            }
        }
        return currencyCode
    }

    private fun fetchCurrencyList(fromCode: String, toCodes: String) {
        // The guard checks the field and the stored list rather than the arguments, so with no
        // saved targets nothing is requested.
        if (StringUtils.isEmpty(selectedCurrencyCode) || StringUtils.isEmpty(joinSelectedCodes())) {
            return
        }
        // The fetcher runs on the io scheduler and results arrive on the main thread, where
        // currencyInfoList and the adapter are touched.
        Observable.create(CurrencyListFetcher(fromCode, toCodes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ArrayList<ExchangeRate>> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        fetchDisposables.add(d)
                    }

                    override fun onNext(infoList: ArrayList<ExchangeRate>) {
                        // An empty result only shows a toast and leaves the current rows as they
                        // are.
                        if (CollectionUtils.isEmpty(infoList)) {
                            ToastUtil.showToast("没有获取到货币列表")
                        } else {
                            currencyInfoList.addAll(infoList)
                            // The amount is reapplied so newly added rows use the value currently
                            // typed.
                            currencyAdapter?.setRate(getAmountValue())
                            currencyAdapter?.notifyDataSetChanged()
                        }
                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    companion object

}
