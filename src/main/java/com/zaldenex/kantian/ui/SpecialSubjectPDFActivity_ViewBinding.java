/*
 * Binds the PDF view and back button fields of SpecialSubjectPDFActivity to views found under a
 * root, and nulls them again in unbind.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.zaldenex.kantian.R;

public class SpecialSubjectPDFActivity_ViewBinding implements Unbinder {
  private SpecialSubjectPDFActivity target;

  public SpecialSubjectPDFActivity_ViewBinding(SpecialSubjectPDFActivity target) {
    // Uses the decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialSubjectPDFActivity_ViewBinding(SpecialSubjectPDFActivity target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpecialSubjectPDFActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.imgBack = null;
  }
}
