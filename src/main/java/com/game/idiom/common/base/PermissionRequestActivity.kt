/*
 * Runs a one-time permission sequence, asking for each missing permission in turn with request
 * code 1002. A full-screen description overlay explains each permission.
 * requestPermissionsSequentially sets the preference flag, stores the array and stops at the first
 * missing permission. onRequestPermissionsResult moves the shared currentIndex on and requests the
 * next one. When the index passes the end, the overlay is hidden and the stored callback fires
 * once. Calls after the first go straight to the callback.
 */
package com.game.idiom.common.base

import app.common.CalendarPermissions
import app.common.PreferenceHelper
import app.common.PermissionRequester

import android.Manifest
import android.view.View
import android.view.ViewGroup

import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.PermisionDescriptionBinding

abstract class PermissionRequestActivity : BaseActivity() {


  private var requestEndCallback: (() -> Unit)? = null
  private var permissionBinding: PermisionDescriptionBinding? = null


  /** 记录当前请求的权限组 */
  private var permissions = arrayOf<String>()
  // 当前请求索引
  private var currentIndex = 0


  /**
   * 依次请求尚未授予的权限，全部处理完毕后调用 onRequestEnd。
   */
  fun requestPermissionsSequentially(permissions: Array<String>, onRequestEnd: () -> Unit) {
    // 仅首次调用时请求权限
    if (isFirstRequest()) {
      // The flag is written before any prompt, so even an interrupted sequence is not offered
      // again.
      PreferenceHelper.getDefault().putBoolean("pref_request_permission", true)

      this.permissions = permissions
      currentIndex = 0

      while (currentIndex < this.permissions.size) {
        val currentPermission = this.permissions[currentIndex]
        // Permissions already granted are skipped without a prompt.
        if (!CalendarPermissions.hasPermission(currentPermission)) {
          requestEndCallback = onRequestEnd
          showPermissionDescription(currentPermission)
          PermissionRequester.requestPermissions(this, arrayOf(currentPermission), 1002)
          // Returning here leaves the callback to the result handler once the sequence completes.
          return
        }
        currentIndex++ // 遍历到下一个权限
      }
    }
    // Reached when this is not the first request or every permission is already held.
    onRequestEnd.invoke()
  }

  @Deprecated("Deprecated in Java")
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Any result, granted or not, advances past the permission just answered.
    currentIndex++ // 切换到下一个权限请求
    while (currentIndex < this.permissions.size) {
      val currentPermission = this.permissions[currentIndex]
      if (!CalendarPermissions.hasPermission(currentPermission)) {
        showPermissionDescription(currentPermission)
        PermissionRequester.requestPermissions(this, arrayOf(currentPermission), 1002)
        break
      }
      currentIndex++
    }
    // 遍历所有权限，全部申请结束后
    if (currentIndex >= this.permissions.size) {
      hidePermissionDescription()
      onRequestCycleEnd()
      requestEndCallback?.invoke()
      requestEndCallback = null
    }
  }

  fun onRequestCycleEnd() {

  }

  private fun isFirstRequest(): Boolean {
    return !PreferenceHelper.getDefault().getBoolean("pref_request_permission", false)
  }

  private fun hidePermissionDescription() {
    permissionBinding?.root?.visibility = View.GONE
  }

  private fun showPermissionDescription(permission: String) {
    if (permissionBinding == null) {
      // The overlay is added to the decor view once at full size, then only toggled by visibility.
      permissionBinding = PermisionDescriptionBinding.inflate(layoutInflater)
      (window.decorView as ViewGroup).addView(permissionBinding?.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    permissionBinding?.root?.visibility = View.VISIBLE
    // Only the phone-state and fine-location permissions set text. Any other keeps whatever text
    // was shown last.
    if (permission == Manifest.permission.READ_PHONE_STATE) {
      permissionBinding?.tvPermissionName?.setText(R.string.permission_name_phone)
      permissionBinding?.tvPermissionDesc?.setText(R.string.permission_desc_phone)
    } else if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
      permissionBinding?.tvPermissionName?.setText(R.string.permission_name_location)
      permissionBinding?.tvPermissionDesc?.setText(R.string.permission_desc_location)
    }
  }
}
