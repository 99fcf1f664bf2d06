/*
 * Wraps a blocking ExchangeRateRepository call as an Observable source: on subscribe it fetches
 * rates from currencyCode to the comma-joined codes, emits that list once, then completes.
 */
package com.belronor.currencycalculator.ui

import unnamed.ExchangeRate
import unnamed.ExchangeRateRepository
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class CurrencyListFetcher(
        private val currencyCode: String,
        private val codes: String
): ObservableOnSubscribe<ArrayList<ExchangeRate>> {

    override fun subscribe(e: ObservableEmitter<ArrayList<ExchangeRate>>) {
        e.onNext(ExchangeRateRepository.instance.fetchExchangeRates(currencyCode, codes))
        e.onComplete()
    }
}
