package unnamed

/**
 * Both change callbacks are no-ops. The label is the code, not the name.
 */
class CurrencyItem :CurrencyListener{

    override fun onCurrencyCodeChanged(str: String) {

    }

    override fun onCurrencyNameChanged(str: String) {

    }

    var currencyName = ""

    var currencyCode = ""


    override fun getCurrencyLabel(): String {
       return currencyCode
    }
}
