/*
 * Draws the red-packet withdraw screen from WithdrawAllViewModel. The view model owns the cash
 * list, the selected position and the withdraw action; this activity only turns the UiState values
 * it publishes into adapter refreshes and view updates. Clicks on rows and the withdraw button go
 * back to the view model, and the resulting state returns through uiState to render.
 */
package com.game.idiom.withdraw.fake

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.common.ActivityLauncher
import app.view.CashFormatter
import app.view.CashType
import app.view.setDebouncedClick
import com.game.idiom.common.base.BaseActivity
import com.game.idiom.withdraw.MelonItemView
import com.game.idiom.withdraw.WithdrawHistoryActivity
import com.game.idiom.withdraw.withdraw_all.WithdrawAllViewModel
import com.game.idiom.withdraw.withdraw_all.WithdrawSuccessWechatDialog
import com.velvator.hysgame.databinding.ActivityWithdrawFakeBinding

/**
 * Red-packet withdraw screen: the red-packet amounts, the selected amount's condition and progress,
 * and the withdraw button.
 */
class FakeWithdrawActivity : BaseActivity() {

    /**
     * Initial redraws every row. ItemSelected redraws only the old and new selected rows, and
     * WithdrawSuccess redraws only the withdrawn row.
     */
    sealed class UiState {
        object Initial : UiState()

        /**
         * A prevSelectedPosition below zero means nothing was selected before. taskProgress and
         * target fill the progress bar and its label, so 3 and 10 show 3/10.
         */
        class ItemSelected(
            val position: Int,
            val prevSelectedPosition: Int,
            val hasUnmetCondition: Boolean,
            val currentCash: Double,
            val taskProgress: Int,
            val target: Int,
            val title: String
        ) : UiState()

        class WithdrawSuccess(val position: Int, val cash: Double) : UiState()
    }

    private lateinit var binding: ActivityWithdrawFakeBinding
    val viewModel: WithdrawAllViewModel by viewModels()
    /**
     * The adapter reads cashItems and selectedPosition from the view model on every bind, so it
     * keeps no list of its own.
     */
    private val adapter = MelonAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawFakeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            melonRecycler.adapter = adapter
            ivClose.setDebouncedClick { finish() }
            // No position is passed here. withdrawSelected acts on whatever the view model
            // currently has selected.
            layoutWithdrawBtn.setDebouncedClick { viewModel.withdrawSelected() }
            tvWithdrawHistory.setDebouncedClick {
                WithdrawHistoryActivity.start(this@FakeWithdrawActivity)
            }
        }
        // The balance is read here and again after a successful withdraw, not on every state
        // change.
        showBalance()
        viewModel.uiState.observe(this) { render(it) }
        viewModel.fetchCashList()
    }

    private fun showBalance() {
        binding.tvCashNum.text = CashFormatter.format(CashType.Fake.amount())
    }

    private fun render(state: UiState) = with(binding) {
        when (state) {
            is UiState.Initial -> adapter.notifyDataSetChanged()

            is UiState.ItemSelected -> {
                // Skipped when there was no earlier selection, because a negative index is not a
                // row.
                if (state.prevSelectedPosition >= 0) {
                    adapter.notifyItemChanged(state.prevSelectedPosition)
                }
                adapter.notifyItemChanged(state.position)
                layoutMelonLimit.visibility =
                    if (state.hasUnmetCondition) View.VISIBLE else View.GONE
                // max is set before progress because ProgressBar clamps progress to the current
                // max. With an old max of 10, setting progress 12 first would show only 10.
                pbWithdrawMelon.max = state.target
                pbWithdrawMelon.progress = state.taskProgress
                tvPbMelon.text = "${state.taskProgress}/${state.target}"
                tvWithdrawTermMelon.text = state.title
            }

            is UiState.WithdrawSuccess -> {
                adapter.notifyItemChanged(state.position)
                showBalance()
                WithdrawSuccessWechatDialog.show(
                    supportFragmentManager,
                    CashFormatter.format(state.cash),
                    CashType.Fake
                )
            }
        }
    }

    private inner class MelonAdapter : RecyclerView.Adapter<MelonAdapter.Holder>() {

        inner class Holder(val view: MelonItemView) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(MelonItemView(parent.context))

        override fun getItemCount() = viewModel.cashItems.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // A row looks selected only when its position equals selectedPosition. Changing that
            // value has no visible effect until the row is rebound, which is why render notifies
            // both the old and the new row.
            holder.view.bindCash(viewModel.cashItems[position], position == viewModel.selectedPosition)
            // bindingAdapterPosition is read when the click happens, not when the row is bound, so
            // the index follows any moves since binding.
            holder.view.setOnClickListener { viewModel.selectItem(holder.bindingAdapterPosition) }
        }
    }

    companion object {
        fun start(context: Context) {
            ActivityLauncher.startActivityByClass(context, FakeWithdrawActivity::class.java)
        }
    }
}
