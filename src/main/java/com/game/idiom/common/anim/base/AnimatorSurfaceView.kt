/*
 * A transparent SurfaceView stacked above other windows, drawing frames on its own HandlerThread.
 * Setup prepares a CLEAR paint, registers the surface callbacks and starts the thread. drawFrame
 * locks the canvas, erases it, walks the items and posts the result. frameLoop reposts itself on
 * the handler until running goes false or stopRequested is set. stopAnimation drops queued work
 * and posts one last clearing frame. Surface destruction tears down the handler and thread under
 * lock, and surface creation rebuilds them.
 */
package com.game.idiom.common.anim.base

import callback.FrameCallback
import app.common.HandlerUtils
import anim.ItemHandler
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

class AnimatorSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {
  private var matrix: Matrix? = null


  private var clearPaint: Paint? = null
  private var fillPaint: Paint? = null
  /**
   * Guards the handler between reposts from frameLoop, stopAnimation and surfaceDestroyed, which
   * sets handler to null.
   */
  private val lock = Any()
  private var surfaceHolder: SurfaceHolder? = null
  private var handlerThread: HandlerThread? = null
  private var handler: Handler? = null
  private var holderReady = false
  private var pendingTask: Runnable? = null

  /** 动画控制 */
  @Volatile
  private var running = false
  /**
   * Once set, frameLoop finishes its current frame but queues no further one.
   */
  private var stopRequested = false
  protected var items: MutableList<ItemHandler> = mutableListOf()
  private fun getItemCount() = items.size
  private val itemsTask = Runnable {
    if (items.isNotEmpty())
      for (item in items) {

      }
  }

  init {
    initSurface()
  }

  private fun initSurface() {
    // Keeps the surface above the window so transparent areas show the views beneath.
    setZOrderOnTop(true) // 确保在最上层显示
    matrix = Matrix()
    clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.FILL
    }
    surfaceHolder = holder
    surfaceHolder?.addCallback(this)
    // A TRANSPARENT format plus the CLEAR paint in drawFrame lets undrawn pixels stay see-through.
    surfaceHolder?.setFormat(PixelFormat.TRANSPARENT) // 关键透明特性
    startHandlerThread()
  }

  private fun startHandlerThread() {
    // Both init and surfaceCreated call this, so the guard keeps a second thread from starting.
    // After surfaceDestroyed both are null and a fresh thread is made.
    if (handler != null && handlerThread != null) return
    handlerThread = HandlerThread("AnimSurface").also {
      it.start()
      handler = Handler(it.looper)
    }
  }


  private val stopRunnable = Runnable {
    stopAnimation()
  }
  fun drawFrame() {
    var canvas: Canvas? = null
    try {
      // If the surface is not valid, lockCanvas returns null and drawPaint throws. The catch
      // absorbs this, and canvas stays null so the post step is skipped.
      canvas = surfaceHolder!!.lockCanvas()
      // CLEAR mode wipes the previous frame to full transparency before items draw.
      canvas.drawPaint(clearPaint!!) // 透明背景

      if (items.size > 0) {
        for (item in this.items) {

        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // Posting sits in its own try, so a canvas that was locked is still unlocked even when drawing
    // threw.
    if (canvas != null) {
      try {

        surfaceHolder!!.unlockCanvasAndPost(canvas)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }


  private fun stopAnimation() {
    stopRequested = true
    running = false
    synchronized(lock) {

      // Queued frameLoop runs are discarded first, then one drawFrame leaves a cleared surface.
      handler?.let {
        it.removeCallbacksAndMessages(null)
        it.post {
          drawFrame()
        }
      }

      if (items.size > 0) {
        for (item in items) {

        }
      }
    }
    HandlerUtils.post {}
  }




  private val frameLoop = object : Runnable {
    override fun run() {
      // running is volatile, so a stop from another thread ends the loop at its next run.
      if (!running) {
        return
      }
      drawFrame()

      if (!stopRequested) {
        synchronized(lock) {
          // Reposting under lock means that once surfaceDestroyed has nulled handler, nothing more
          // is queued.
          handler?.post(this)
        }
      }
    }
  }

  private val frameCallback: FrameCallback = object : FrameCallback() {}

  override fun surfaceCreated(holder: SurfaceHolder) {
    startHandlerThread()
    holderReady = true
    // Work deferred until the surface exists runs once here. It is then cleared so a later
    // recreation does not repeat it.
    pendingTask?.run()
    pendingTask = null
  }

  override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
  }

  override fun surfaceDestroyed(holder: SurfaceHolder) {
    holderReady = false
    running = false
    synchronized(lock) {
      // The queue is cleared, the handler dropped and the thread quit inside one lock, so
      // frameLoop cannot repost in between.
      handler?.removeCallbacksAndMessages(null)
      handler = null
      handlerThread?.quit()
      handlerThread = null
    }
  }
}
