/*
 * Shows a full-width dialog pinned to the bottom of the screen that holds eight collapsible
 * sections. Each section is a clickable title row with an arrow and a content text. showDialog
 * inflates the layout, creates and shows an AlertDialog, and restyles its window. It then wires a
 * close button and one toggle listener per section. Whether a section is open is held in the
 * object's eight boolean fields, not read back from the views, so each flag must change together
 * with its text view's visibility and its arrow image.
 */
package com.zaldenex.kantian.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.zaldenex.kantian.R

object ShowSunMoonMessageDialogBottom {
    /**
     * Reassigned by every showDialog call. The close listener reads this field when tapped, not
     * when it was set up, so it dismisses the dialog created by the most recent call.
     */
    private lateinit var mAlertDialog: AlertDialog
    /**
     * One flag per section, true while its content is shown. The flags belong to the object and
     * are reset by each showDialog call to match the freshly inflated, collapsed layout.
     */
    private var viewOneShow = false
    private var viewTwoShow = false
    private var viewThreeShow = false
    private var viewFourShow = false
    private var viewFiveShow = false
    private var viewSixShow = false
    private var viewSevenShow = false
    private var viewEightShow = false


    /**
     * Each call builds a new view tree and a new dialog. None of the id lookups below is
     * null-checked, so every id must exist in sun_moon_message_dialog, or attaching its listener
     * throws a NullPointerException.
     */
    fun showDialog(context: Context) {
        // Without this reset, a flag left true by an earlier dialog would make the first tap on
        // that section run the hide branch, setting GONE and the down arrow, instead of opening
        // it.
        viewOneShow = false
        viewTwoShow = false
        viewThreeShow = false
        viewFourShow = false
        viewFiveShow = false
        viewSixShow = false
        viewSevenShow = false
        viewEightShow = false
        val builder = AlertDialog.Builder(context)
        val dialogLayout =
            LayoutInflater.from(context).inflate(R.layout.sun_moon_message_dialog, null)
        builder.setView(dialogLayout)
        val closeIv = dialogLayout.findViewById<ImageView>(R.id.sun_moon_close_iv)
        val titleParentOne = dialogLayout.findViewById<RelativeLayout>(R.id.title_parent_one)
        val titleParentTwo = dialogLayout.findViewById<RelativeLayout>(R.id.title_parent_two)
        val titleParentThree = dialogLayout.findViewById<RelativeLayout>(R.id.title_parent_three)
        val titleParentFour = dialogLayout.findViewById<RelativeLayout>(R.id.title_parent_four)
        val titleParentFive = dialogLayout.findViewById<RelativeLayout>(R.id.title_parent_five)
        val titleParentSix = dialogLayout.findViewById<RelativeLayout>(R.id.title_parent_six)
        val titleParentSeven = dialogLayout.findViewById<RelativeLayout>(R.id.title_parent_seven)
        val titleParentEight = dialogLayout.findViewById<RelativeLayout>(R.id.title_parent_eight)
        val arrowOne = dialogLayout.findViewById<ImageView>(R.id.arrow_one_iv)
        val arrowTwo = dialogLayout.findViewById<ImageView>(R.id.arrow_two_iv)
        val arrowThree = dialogLayout.findViewById<ImageView>(R.id.arrow_three_iv)
        val arrowFour = dialogLayout.findViewById<ImageView>(R.id.arrow_four_iv)
        val arrowFive = dialogLayout.findViewById<ImageView>(R.id.arrow_five_iv)
        val arrowSix = dialogLayout.findViewById<ImageView>(R.id.arrow_six_iv)
        val arrowSeven = dialogLayout.findViewById<ImageView>(R.id.arrow_seven_iv)
        val arrowEight = dialogLayout.findViewById<ImageView>(R.id.arrow_eight_iv)

        // These are the views the toggles switch between GONE and VISIBLE. GONE removes a closed
        // section from layout, so the wrap-content window height below shrinks and grows with the
        // open sections.
        val oneTv = dialogLayout.findViewById<TextView>(R.id.content_one_tv)
        val twoTv = dialogLayout.findViewById<TextView>(R.id.content_two_tv)
        val threeTv = dialogLayout.findViewById<TextView>(R.id.content_three_tv)
        val fourTv = dialogLayout.findViewById<TextView>(R.id.content_four_tv)
        val fiveTv = dialogLayout.findViewById<TextView>(R.id.content_five_tv)
        val sixTv = dialogLayout.findViewById<TextView>(R.id.content_six_tv)
        val sevenTv = dialogLayout.findViewById<TextView>(R.id.content_seven_tv)
        val eightTv = dialogLayout.findViewById<TextView>(R.id.content_eight_tv)
        mAlertDialog = builder.create()
        // Back dismisses the dialog, but a tap outside it does not, because of the next line.
        mAlertDialog.setCancelable(true)
        mAlertDialog.setCanceledOnTouchOutside(false)
        // The window settings below are applied after show(), once the dialog's window has been
        // set up, and the attributes are written back at the end.
        mAlertDialog.show()
        val window = mAlertDialog.window
        window?.setWindowAnimations(R.style.dialog_window_animation)
        // Replaces the default dialog window background with this drawable resource.
        window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_white_top_round_corner_16
            )
        )
        val layoutParams = window?.attributes
        // Bottom gravity plus a width equal to the screen's pixel width makes the dialog span the
        // screen edge to edge along the bottom, with height fitted to the content.
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = context.resources.displayMetrics.widthPixels
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        closeIv.setOnClickListener {
            mAlertDialog.dismiss()
        }
        // Toggle for section one. From the reset state (false), the first tap sets the flag true,
        // shows oneTv and switches to the up arrow. A second tap reverses all three. The other
        // seven listeners repeat this with their own flag, text and arrow.
        titleParentOne.setOnClickListener {
            if (viewOneShow) {
                viewOneShow = false
                oneTv.visibility = View.GONE
                arrowOne.setImageResource(R.drawable.sun_moon_arrow_down)
            } else {
                viewOneShow = true
                oneTv.visibility = View.VISIBLE
                arrowOne.setImageResource(R.drawable.sun_moon_arrow_up)
            }
        }

        // Sections toggle independently, so any number of them can be open at the same time.
        titleParentTwo.setOnClickListener {
            if (viewTwoShow) {
                viewTwoShow = false
                twoTv.visibility = View.GONE
                arrowTwo.setImageResource(R.drawable.sun_moon_arrow_down)
            } else {
                viewTwoShow = true
                twoTv.visibility = View.VISIBLE
                arrowTwo.setImageResource(R.drawable.sun_moon_arrow_up)
            }
        }

        titleParentThree.setOnClickListener {
            if (viewThreeShow) {
                viewThreeShow = false
                threeTv.visibility = View.GONE
                arrowThree.setImageResource(R.drawable.sun_moon_arrow_down)
            } else {
                viewThreeShow = true
                threeTv.visibility = View.VISIBLE
                arrowThree.setImageResource(R.drawable.sun_moon_arrow_up)
            }
        }

        titleParentFour.setOnClickListener {
            if (viewFourShow) {
                viewFourShow = false
                fourTv.visibility = View.GONE
                arrowFour.setImageResource(R.drawable.sun_moon_arrow_down)
            } else {
                viewFourShow = true
                fourTv.visibility = View.VISIBLE
                arrowFour.setImageResource(R.drawable.sun_moon_arrow_up)
            }
        }

        titleParentFive.setOnClickListener {
            if (viewFiveShow) {
                viewFiveShow = false
                fiveTv.visibility = View.GONE
                arrowFive.setImageResource(R.drawable.sun_moon_arrow_down)
            } else {
                viewFiveShow = true
                fiveTv.visibility = View.VISIBLE
                arrowFive.setImageResource(R.drawable.sun_moon_arrow_up)
            }
        }

        titleParentSix.setOnClickListener {
            if (viewSixShow) {
                viewSixShow = false
                sixTv.visibility = View.GONE
                arrowSix.setImageResource(R.drawable.sun_moon_arrow_down)
            } else {
                viewSixShow = true
                sixTv.visibility = View.VISIBLE
                arrowSix.setImageResource(R.drawable.sun_moon_arrow_up)
            }
        }

        titleParentSeven.setOnClickListener {
            if (viewSevenShow) {
                viewSevenShow = false
                sevenTv.visibility = View.GONE
                arrowSeven.setImageResource(R.drawable.sun_moon_arrow_down)
            } else {
                viewSevenShow = true
                sevenTv.visibility = View.VISIBLE
                arrowSeven.setImageResource(R.drawable.sun_moon_arrow_up)
            }
        }

        titleParentEight.setOnClickListener {
            if (viewEightShow) {
                viewEightShow = false
                eightTv.visibility = View.GONE
                arrowEight.setImageResource(R.drawable.sun_moon_arrow_down)
            } else {
                viewEightShow = true
                eightTv.visibility = View.VISIBLE
                arrowEight.setImageResource(R.drawable.sun_moon_arrow_up)
            }
        }
    }
}
