/*
 * Reads the ten name and value slots of a PaymentSchedule once and keeps only the slots whose
 * value is above zero. It shows them as rows in slot order. The schedule's type picks the text of
 * every row: PERCENTAGE values go through the locale's percent format, and any other type goes
 * through formatCurrency.
 */
package com.ixdenor.contractor.ui.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.PaymentSchedule
import app.money.formatCurrency
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DepositType
import java.text.NumberFormat

/**
 * One row per part of a document's payment schedule (its name and amount, in cents, or its
 * percentage, in hundredths of a percent); parts left at zero are not listed.
 */
class PaymentScheduleAdapter(private val schedule: PaymentSchedule) : RecyclerView.Adapter<PaymentScheduleAdapter.PartHolder>() {

    private val parts = with(schedule) {
        // Positions index this filtered list, so position 0 is the first slot with a positive
        // value, which need not be slot 1. Negative values are dropped too.
        listOf(name1 to value1, name2 to value2, name3 to value3, name4 to value4, name5 to value5,
            name6 to value6, name7 to value7, name8 to value8, name9 to value9, name10 to value10)
    }.filter { it.second > 0 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PartHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_layout_payment_schedule, parent, false))

    override fun getItemCount() = parts.size

    override fun onBindViewHolder(holder: PartHolder, position: Int) {
        val (name, value) = parts[position]
        holder.name.text = name
        holder.amount.text = if (schedule.type == DepositType.PERCENTAGE) {
            // The value is in hundredths of a percent: 2500 / 10000.0 = 0.25, which the percent
            // format shows as 25%.
            NumberFormat.getPercentInstance().format(value / 10000.0)
        } else {
            value.formatCurrency()
        }
    }

    class PartHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.text_view_name)
        val amount: TextView = view.findViewById(R.id.text_view_amount_value)
    }
}
