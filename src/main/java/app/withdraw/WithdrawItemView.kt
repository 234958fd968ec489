package app.withdraw

import android.view.View
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.ItemWithdrawBinding

class WithdrawItemView (private val binding: ItemWithdrawBinding) : WithdrawItem {
    /**
     * 提现界面，提现金额的按钮是否被选中了
     *
     * @param isSelect 当前被选中
     */
    override fun setSelectState(isSelect: Boolean) {
        if(isSelect) {
            binding.layout.setBackgroundResource(R.drawable.withdraw_ac_wechat_ui_item_select_bg)
        }else {
            binding.layout.setBackgroundResource(R.drawable.withdraw_ac_wechat_ui_item_normal_bg)
        }
    }

    override fun setStatus(qualify: Boolean, isNewCash: Boolean) {
        binding.tvStatus.visibility = if (isNewCash) View.VISIBLE else View.GONE
        // If this runs after setSelectState, a non-qualifying item keeps the finished background
        // whatever its selection. The status badge shows only for new-user cash items.
        if (!qualify) {
            binding.layout.setBackgroundResource(R.drawable.withdraw_ac_wechat_ui_item_finish_bg)
            binding.tvStatus.setBackgroundResource(R.drawable.withdraw_activity_item_status_done)
        }
    }

    override fun setWithdrawNum(withdrawNum: String) {
        binding.tvCashNum.text = withdrawNum
    }
}
