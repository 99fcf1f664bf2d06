/*
 * Currency holder whose label is its code; both setters ignore their argument.
 */
package unnamed

class CurrencyItem :CurrencyListener{

    override fun setCode(str: String) {

    }

    override fun setLabel(str: String) {

    }

    var currencyName = ""

    var currencyCode = ""


    override fun getLabel(): String {
       return currencyCode
    }
}
