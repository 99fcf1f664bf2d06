/*
 * Shows a list of ExchangeRate entries in a RecyclerView; each row gives an image looked up by the
 * target currency code, the currency's name and code, the update time with the rate, and the
 * entry's result scaled by a shared rate. setRate replaces that multiplier and redraws every row.
 * A row's delete button calls the optional DeleteListener, then removes that entry from the list
 * passed in at construction and redraws. The list is changed in place, so any other holder of that
 * ArrayList sees the removal.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class CurrencyAdapter(
    private val mContext: Context,
    private val mCurrencyInfoList: ArrayList<ExchangeRate>,
    private var rate: Float
) : RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {

    /**
     * Passing parent with attachToRoot false gives the row its layout params while leaving
     * RecyclerView to attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        return CurrencyViewHolder(
            LayoutInflater.from(mContext).inflate(AppResource.LayoutIds.item_currency, parent, false)
        )
    }

    override fun getItemCount(): Int = mCurrencyInfoList.size

    private var deleteListener: DeleteListener? = null

    fun setDeleteListener(deleteListener: DeleteListener) {
        this.deleteListener = deleteListener
    }

    interface DeleteListener {
        fun onItemDeleted(currencyInfo: ExchangeRate)
    }

    /**
     * A new rate changes the shown result of every row, so the whole list is rebound rather than a
     * single item.
     */
    fun setRate(rate: Float) {
        this.rate = rate
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(currencyViewHolder: CurrencyViewHolder, position: Int) {
        val item = mCurrencyInfoList[position]
        // getValue throws if the map has neither an entry nor a default for this code.
        currencyViewHolder.countryImage.setImageResource(CurrencyConfig.currencyIdMap.getValue(item.currencyToCode))
        currencyViewHolder.zhNameText.text = item.currencyToName
        currencyViewHolder.nameText.text = item.currencyToCode
        currencyViewHolder.descText.text = "${item.updateTime}  最新汇率${ item.exchangeRate}"
        // With result 2.5 and rate 100 the row shows 250.0; Float.toString applies no rounding or
        // currency format.
        currencyViewHolder.resultText.text = (item.result.toFloat() * rate).toString()
        // Notify the listener first, then drop the item from the list
        currencyViewHolder.deleteButton.setOnClickListener {
            deleteListener?.onItemDeleted(item)
            // The lambda holds the bound item, not its position, so the click removes the first
            // element equal to it even after earlier rows were deleted.
            mCurrencyInfoList.remove(item)
            notifyDataSetChanged()
        }
    }

    /**
     * Each view is looked up once, when the holder is built; the !! throws if item_currency lacks
     * one of these ids.
     */
    class CurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val countryImage: ImageView = itemView.findViewById<ImageView>(AppResource.ViewIds.mCurrencyItemCountry)!!
        val zhNameText: TextView = itemView.findViewById<TextView>(AppResource.ViewIds.mCurrencyItemZhName)!!
        val nameText: TextView = itemView.findViewById<TextView>(AppResource.ViewIds.mCurrencyItemName)!!
        val descText: TextView = itemView.findViewById<TextView>(AppResource.ViewIds.mCurrencyItemDesc)!!
        val deleteButton: ImageView = itemView.findViewById<ImageView>(AppResource.ViewIds.mCurrencyItemDelete)!!
        val resultText: TextView = itemView.findViewById<TextView>(AppResource.ViewIds.mCurrencyItemResult)!!

    }
}
