/*
 * Shows the withdraw records in a list. onCreate inflates the binding, makes the back button
 * finish the screen, and starts a coroutine in lifecycleScope that fetches the history. A
 * successful response with data goes to showRecords, which either reveals the empty text or
 * installs CashHistoryAdapter. A failed or data-less response shows the empty text. The adapter
 * turns each record into a row with its time, amount, status text and name.
 */
package com.game.idiom.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.common.ActivityAnimUtil
import app.common.ActivityLauncher
import app.reward.RewardRepository
import app.reward.awaitResponse
import app.view.CashFormatter
import app.view.CashType
import app.view.setRapidClickListener
import com.game.idiom.common.base.BaseActivity
import com.game.idiom.http.bean.WithdrawHistoryBean
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.ActivityWithdrawHistoryBinding
import com.velvator.hysgame.databinding.ItemWithdrawHistoryBinding
import kotlinx.coroutines.launch

class WithdrawHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityWithdrawHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setRapidClickListener {
            finish()
        }

        lifecycleScope.launch {
            val resp = RewardRepository.instance.apiService.getWithdrawHistory().awaitResponse()
            // interceptErrorCode is called in both checks, and each path runs only when it returns
            // false.
            if (!resp.interceptErrorCode() && resp.isSuccess && resp.data != null) {
                showRecords(resp.data.withdraw_records)
            }
            // On a failed call, or a successful call with null data, msg is blanked before the
            // empty text is shown.
            if (!resp.interceptErrorCode() && (!resp.isSuccess || resp.data == null)) {
                resp.msg = ""
                binding.tvEmpty.visibility = View.VISIBLE
            }
        }
    }

    private fun showRecords(withdraw_records: List<WithdrawHistoryBean.WithdrawRecordBean?>?) {
        // A null list and an empty list both show the empty text, and no adapter is set.
        if (withdraw_records.isNullOrEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.recycler.adapter = CashHistoryAdapter(withdraw_records)
        }
    }

    private inner class CashHistoryAdapter(val records: List<WithdrawHistoryBean.WithdrawRecordBean?>) :
        RecyclerView.Adapter<CashHistoryAdapter.CashHistoryHolder>() {

        inner class CashHistoryHolder(val binding: ItemWithdrawHistoryBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashHistoryHolder {
            val item = ItemWithdrawHistoryBinding.inflate(LayoutInflater.from(parent.context))
            /**
             * The row is inflated without a parent, so its layout params are set here. Each row
             * spans the width and gets an 8dp bottom margin as spacing between records.
             */
            item.root.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = ActivityAnimUtil.dp(8f)
            }
            return CashHistoryHolder(item)
        }

        override fun getItemCount(): Int {
            return records.size
        }

        override fun onBindViewHolder(holder: CashHistoryHolder, position: Int) {
            val binding = holder.binding
            // Each record is asserted non-null with !! before binding.
            val item = records[position]!!
            binding.tvTime.text = item.created_at
            // The reason text is hidden for every row.
            binding.tvReason.visibility = View.GONE

            binding.tvCash.text = CashFormatter.format(item.cash_num, showUnit = true)
            // Only "success", "confiscation" and "refund" get their own text. Any other status,
            // such as "pending", falls back to the in-progress string.
            when (item.status) {
                "success" ->
                    binding.tvStatus.setText(R.string.withdraw_history_status_success)

                "confiscation" ->
                    binding.tvStatus.setText(R.string.withdraw_history_status_rejected)

                "refund" ->
                    binding.tvStatus.setText(R.string.withdraw_history_status_refund)

                else ->
                    binding.tvStatus.setText(R.string.withdraw_history_status_doing)
            }
            // Records whose cash_type equals CashType.Fake.type get the first label, and all
            // others get the second.
            binding.tvName.text =
                if (item.cash_type == CashType.Fake.type) "红包提现" else "提现"
        }
    }

    companion object {
        /**
         * Opens this screen by class through ActivityLauncher and passes no extras.
         */
        fun start(context: Context) {
            ActivityLauncher.startActivityByClass(context, WithdrawHistoryActivity::class.java)
        }
    }
}
