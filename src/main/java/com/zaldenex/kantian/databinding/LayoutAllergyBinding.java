/*
 * Wraps an inflated layout_allergy view tree in an object whose public final fields point directly
 * at its fourteen RelativeLayout rows and twelve TextViews, so callers need no findViewById.
 * Either inflate overload inflates the layout resource and hands the root to bind. bind looks up
 * every required id in a fixed order and only then calls the private constructor, the one place
 * the fields are set. Because each field is assigned once and bind throws while any view is
 * absent, every instance holds twenty-six non-null child references plus the LinearLayout root
 * returned by getRoot.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutAllergyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind casts the root to this type, so a layout with another root class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled in bind from R.id.realt_allergy1, and realtAllergy2 from R.id.realt_allergy2; no
   * TextView field shares their names.
   */
  @NonNull
  public final RelativeLayout realtAllergy1;

  @NonNull
  public final RelativeLayout realtAllergy2;

  @NonNull
  public final RelativeLayout relatAsthma;

  @NonNull
  public final RelativeLayout relatCockroach;

  @NonNull
  public final RelativeLayout relatConjunctivitis;

  @NonNull
  public final RelativeLayout relatCough;

  @NonNull
  public final RelativeLayout relatDermatitis;

  @NonNull
  public final RelativeLayout relatFungi;

  @NonNull
  public final RelativeLayout relatHuafen;

  @NonNull
  public final RelativeLayout relatMite;

  @NonNull
  public final RelativeLayout relatMosquito;

  @NonNull
  public final RelativeLayout relatPet;

  @NonNull
  public final RelativeLayout relatRhinitis;

  @NonNull
  public final RelativeLayout relatUrticaria;

  /**
   * Each TextView is resolved in bind from the id with the matching snake_case name; for example,
   * tvDustMite comes from R.id.tv_dustMite, whose entry keeps the capital M.
   */
  @NonNull
  public final TextView tvAsthma;

  @NonNull
  public final TextView tvCockroach;

  @NonNull
  public final TextView tvConjunctivitis;

  @NonNull
  public final TextView tvCough;

  @NonNull
  public final TextView tvDermatitis;

  @NonNull
  public final TextView tvDustMite;

  @NonNull
  public final TextView tvFungi;

  @NonNull
  public final TextView tvHuafen;

  @NonNull
  public final TextView tvMosquito;

  @NonNull
  public final TextView tvPetdander;

  @NonNull
  public final TextView tvRhinitis;

  @NonNull
  public final TextView tvUrticaria;

  /**
   * Private, so bind is the only way in; it only stores references and checks nothing, relying on
   * bind having already rejected nulls. Many parameters share a type, so their order must match
   * the call in bind: a swapped pair would still compile but wire the wrong view into a field.
   */
  private LayoutAllergyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout realtAllergy1, @NonNull RelativeLayout realtAllergy2,
      @NonNull RelativeLayout relatAsthma, @NonNull RelativeLayout relatCockroach,
      @NonNull RelativeLayout relatConjunctivitis, @NonNull RelativeLayout relatCough,
      @NonNull RelativeLayout relatDermatitis, @NonNull RelativeLayout relatFungi,
      @NonNull RelativeLayout relatHuafen, @NonNull RelativeLayout relatMite,
      @NonNull RelativeLayout relatMosquito, @NonNull RelativeLayout relatPet,
      @NonNull RelativeLayout relatRhinitis, @NonNull RelativeLayout relatUrticaria,
      @NonNull TextView tvAsthma, @NonNull TextView tvCockroach, @NonNull TextView tvConjunctivitis,
      @NonNull TextView tvCough, @NonNull TextView tvDermatitis, @NonNull TextView tvDustMite,
      @NonNull TextView tvFungi, @NonNull TextView tvHuafen, @NonNull TextView tvMosquito,
      @NonNull TextView tvPetdander, @NonNull TextView tvRhinitis, @NonNull TextView tvUrticaria) {
    this.rootView = rootView;
    this.realtAllergy1 = realtAllergy1;
    this.realtAllergy2 = realtAllergy2;
    this.relatAsthma = relatAsthma;
    this.relatCockroach = relatCockroach;
    this.relatConjunctivitis = relatConjunctivitis;
    this.relatCough = relatCough;
    this.relatDermatitis = relatDermatitis;
    this.relatFungi = relatFungi;
    this.relatHuafen = relatHuafen;
    this.relatMite = relatMite;
    this.relatMosquito = relatMosquito;
    this.relatPet = relatPet;
    this.relatRhinitis = relatRhinitis;
    this.relatUrticaria = relatUrticaria;
    this.tvAsthma = tvAsthma;
    this.tvCockroach = tvCockroach;
    this.tvConjunctivitis = tvConjunctivitis;
    this.tvCough = tvCough;
    this.tvDermatitis = tvDermatitis;
    this.tvDustMite = tvDustMite;
    this.tvFungi = tvFungi;
    this.tvHuafen = tvHuafen;
    this.tvMosquito = tvMosquito;
    this.tvPetdander = tvPetdander;
    this.tvRhinitis = tvRhinitis;
    this.tvUrticaria = tvUrticaria;
  }

  /**
   * Returns the stored root unchanged; when the binding came from inflate without attaching,
   * adding this view to a container is the caller's job.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so no parent shapes the
   * root's LayoutParams and the caller must add the root to a container.
   */
  @NonNull
  public static LayoutAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
   * return the parent rather than the layout root that bind needs; the parent only supplies
   * LayoutParams, and the view is added afterwards. When attachToParent is true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static LayoutAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_allergy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty-six ids one after another inside the labeled block; the first lookup that
   * returns null breaks out with id still holding that view's id, so only the first missing view
   * in this order is reported. If all are found, the block returns and the code after it never
   * runs.
   */
  @NonNull
  public static LayoutAllergyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that the single exception path after the block can
    // name whichever id failed.
    missingId: {
      id = R.id.realt_allergy1;
      RelativeLayout realtAllergy1 = ViewBindings.findChildViewById(rootView, id);
      if (realtAllergy1 == null) {
        break missingId;
      }

      id = R.id.realt_allergy2;
      RelativeLayout realtAllergy2 = ViewBindings.findChildViewById(rootView, id);
      if (realtAllergy2 == null) {
        break missingId;
      }

      id = R.id.relat_asthma;
      RelativeLayout relatAsthma = ViewBindings.findChildViewById(rootView, id);
      if (relatAsthma == null) {
        break missingId;
      }

      id = R.id.relat_cockroach;
      RelativeLayout relatCockroach = ViewBindings.findChildViewById(rootView, id);
      if (relatCockroach == null) {
        break missingId;
      }

      id = R.id.relat_conjunctivitis;
      RelativeLayout relatConjunctivitis = ViewBindings.findChildViewById(rootView, id);
      if (relatConjunctivitis == null) {
        break missingId;
      }

      id = R.id.relat_cough;
      RelativeLayout relatCough = ViewBindings.findChildViewById(rootView, id);
      if (relatCough == null) {
        break missingId;
      }

      id = R.id.relat_dermatitis;
      RelativeLayout relatDermatitis = ViewBindings.findChildViewById(rootView, id);
      if (relatDermatitis == null) {
        break missingId;
      }

      id = R.id.relat_fungi;
      RelativeLayout relatFungi = ViewBindings.findChildViewById(rootView, id);
      if (relatFungi == null) {
        break missingId;
      }

      id = R.id.relat_huafen;
      RelativeLayout relatHuafen = ViewBindings.findChildViewById(rootView, id);
      if (relatHuafen == null) {
        break missingId;
      }

      id = R.id.relat_mite;
      RelativeLayout relatMite = ViewBindings.findChildViewById(rootView, id);
      if (relatMite == null) {
        break missingId;
      }

      id = R.id.relat_mosquito;
      RelativeLayout relatMosquito = ViewBindings.findChildViewById(rootView, id);
      if (relatMosquito == null) {
        break missingId;
      }

      id = R.id.relat_pet;
      RelativeLayout relatPet = ViewBindings.findChildViewById(rootView, id);
      if (relatPet == null) {
        break missingId;
      }

      id = R.id.relat_rhinitis;
      RelativeLayout relatRhinitis = ViewBindings.findChildViewById(rootView, id);
      if (relatRhinitis == null) {
        break missingId;
      }

      id = R.id.relat_urticaria;
      RelativeLayout relatUrticaria = ViewBindings.findChildViewById(rootView, id);
      if (relatUrticaria == null) {
        break missingId;
      }

      id = R.id.tv_asthma;
      TextView tvAsthma = ViewBindings.findChildViewById(rootView, id);
      if (tvAsthma == null) {
        break missingId;
      }

      id = R.id.tv_cockroach;
      TextView tvCockroach = ViewBindings.findChildViewById(rootView, id);
      if (tvCockroach == null) {
        break missingId;
      }

      id = R.id.tv_conjunctivitis;
      TextView tvConjunctivitis = ViewBindings.findChildViewById(rootView, id);
      if (tvConjunctivitis == null) {
        break missingId;
      }

      id = R.id.tv_cough;
      TextView tvCough = ViewBindings.findChildViewById(rootView, id);
      if (tvCough == null) {
        break missingId;
      }

      id = R.id.tv_dermatitis;
      TextView tvDermatitis = ViewBindings.findChildViewById(rootView, id);
      if (tvDermatitis == null) {
        break missingId;
      }

      id = R.id.tv_dustMite;
      TextView tvDustMite = ViewBindings.findChildViewById(rootView, id);
      if (tvDustMite == null) {
        break missingId;
      }

      id = R.id.tv_fungi;
      TextView tvFungi = ViewBindings.findChildViewById(rootView, id);
      if (tvFungi == null) {
        break missingId;
      }

      id = R.id.tv_huafen;
      TextView tvHuafen = ViewBindings.findChildViewById(rootView, id);
      if (tvHuafen == null) {
        break missingId;
      }

      id = R.id.tv_mosquito;
      TextView tvMosquito = ViewBindings.findChildViewById(rootView, id);
      if (tvMosquito == null) {
        break missingId;
      }

      id = R.id.tv_petdander;
      TextView tvPetdander = ViewBindings.findChildViewById(rootView, id);
      if (tvPetdander == null) {
        break missingId;
      }

      id = R.id.tv_rhinitis;
      TextView tvRhinitis = ViewBindings.findChildViewById(rootView, id);
      if (tvRhinitis == null) {
        break missingId;
      }

      id = R.id.tv_urticaria;
      TextView tvUrticaria = ViewBindings.findChildViewById(rootView, id);
      if (tvUrticaria == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. The child lookups are generic, so a view of the
      // wrong class under a listed id would already have failed with ClassCastException at its own
      // assignment above.
      return new LayoutAllergyBinding((LinearLayout) rootView, realtAllergy1, realtAllergy2,
          relatAsthma, relatCockroach, relatConjunctivitis, relatCough, relatDermatitis, relatFungi,
          relatHuafen, relatMite, relatMosquito, relatPet, relatRhinitis, relatUrticaria, tvAsthma,
          tvCockroach, tvConjunctivitis, tvCough, tvDermatitis, tvDustMite, tvFungi, tvHuafen,
          tvMosquito, tvPetdander, tvRhinitis, tvUrticaria);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a layout
    // without tv_fungi produces a message ending in id/tv_fungi.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any listed id therefore fails here, at bind time, rather than later at
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
