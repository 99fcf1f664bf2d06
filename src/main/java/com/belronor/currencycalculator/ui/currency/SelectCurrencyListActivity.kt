package com.belronor.currencycalculator.ui.currency

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belronor.currencycalculator.base.CurrencyBaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.CurrencyConfig
import unnamed.ExchangeRate
import unnamed.ExchangeRateRepository
import unnamed.Logger
import unnamed.R
import unnamed.ToastUtil

/**
 * Lists the currencies that have a flag in CurrencyConfig, less the legacy ones, with the names the
 * server gives them (asked for with the exchange request, from CNY). A tap returns the currency
 * as the result extras select_currency_name and select_currency_code.
 */
class SelectCurrencyListActivity : CurrencyBaseActivity() {

    companion object {
        const val SELECT_CURRENCY_NAME = "select_currency_name"
        const val SELECT_CURRENCY_CODE = "select_currency_code"
    }

    private val currencies = ArrayList<ExchangeRate>()
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_currency_list)
        setTitleBar(getString(R.string.select_currency_activity))
        val list = findViewById<RecyclerView>(R.id.select_currency_list)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = CurrencyListAdapter()
        val codes = CurrencyConfig.currencyIdMap.keys.filter { !CurrencyConfig.legacyCurrencyCodes.contains(it) }.sorted()
        disposable = Observable.fromCallable { ExchangeRateRepository.instance.fetchExchangeRates("CNY", codes.joinToString(",")) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rates ->
                    if (rates.isEmpty()) {
                        ToastUtil.showToast("没有获取到货币列表")
                    }
                    currencies.clear()
                    currencies.addAll(rates.filter { CurrencyConfig.currencyIdMap.containsKey(it.currencyToCode) })
                    list.adapter!!.notifyDataSetChanged()
                }, { e ->
                    Logger.e(e.message)
                    ToastUtil.showToast("没有获取到货币列表")
                })
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    private fun select(currency: ExchangeRate) {
        val data = Intent()
        data.putExtra(SELECT_CURRENCY_NAME, currency.currencyToName)
        data.putExtra(SELECT_CURRENCY_CODE, currency.currencyToCode)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private inner class CurrencyListAdapter : RecyclerView.Adapter<CurrencyHolder>() {

        override fun getItemCount(): Int = currencies.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyHolder {
            return CurrencyHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_select_currency, parent, false))
        }

        override fun onBindViewHolder(holder: CurrencyHolder, position: Int) {
            val currency = currencies[position]
            holder.flag.setImageResource(CurrencyConfig.currencyIdMap.getValue(currency.currencyToCode))
            holder.name.text = currency.currencyToName
            holder.code.text = currency.currencyToCode
            holder.itemView.setOnClickListener { select(currency) }
        }
    }

    private class CurrencyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flag: ImageView = itemView.findViewById<ImageView>(R.id.select_currency_flag)!!
        val name: TextView = itemView.findViewById<TextView>(R.id.select_currency_name)!!
        val code: TextView = itemView.findViewById<TextView>(R.id.select_currency_code)!!
    }
}
