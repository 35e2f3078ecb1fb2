/*
 * Butter Knife binding for the nutrition screen. The constructor looks up each view in the
 * inflated layout and assigns it to the fragment's package-visible fields, and unbind nulls them
 * again. The two calls pair one to one: binding fails fast on a missing or wrongly typed view, and
 * a second unbind throws. Between the two calls the fragment can use its fields; after unbind they
 * are null, so any later use needs a fresh binding.
 */
package com.Zaltalin.TgApp.V2.Nutrition.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.Funciones.CircularProgressBar_GraficaDietas;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.CalendarWeekSelector;
import com.Zaltalin.TgApp.V2.Staff.common.dateselector.DateSelector;

public class NutritionFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the binding as released.
   */
  private NutritionFragment target;

  /**
   * Must run on the UI thread after the fragment's layout is inflated, since source must already
   * hold every id looked up below.
   */
  @UiThread
  public NutritionFragment_ViewBinding(NutritionFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from source,
    // and fails if the view is not of the given class, so layout and field types must agree.
    target.container_calendar = Utils.findRequiredViewAsType(source, R.id.container_calendar, "field 'container_calendar'", LinearLayout.class);
    target.calendarweek = Utils.findRequiredViewAsType(source, R.id.calendarweek, "field 'calendarweek'", CalendarWeekSelector.class);
    target.dateselector = Utils.findRequiredViewAsType(source, R.id.dateselector, "field 'dateselector'", DateSelector.class);
    // Separate containers for the no-data state and for the main content.
    target.container_withoutData = Utils.findRequiredViewAsType(source, R.id.container_withoutData, "field 'container_withoutData'", RelativeLayout.class);
    target.container_main = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'container_main'", RelativeLayout.class);
    target.txt_kcal_restantes = Utils.findRequiredViewAsType(source, R.id.txt_kcal_restantes, "field 'txt_kcal_restantes'", TextView.class);
    target.txt_val_kcal = Utils.findRequiredViewAsType(source, R.id.txt_val_kcal, "field 'txt_val_kcal'", TextView.class);
    // Custom circular chart view; the layout must declare this class, or a subclass of it, at this
    // id.
    target.grafica_calorias = Utils.findRequiredViewAsType(source, R.id.grafica_calorias, "field 'grafica_calorias'", CircularProgressBar_GraficaDietas.class);
    target.txt_val_fecha_grafica = Utils.findRequiredViewAsType(source, R.id.txt_val_fecha_grafica, "field 'txt_val_fecha_grafica'", TextView.class);
    target.txt_val_kcal_consumidas = Utils.findRequiredViewAsType(source, R.id.txt_val_kcal_consumidas, "field 'txt_val_kcal_consumidas'", TextView.class);
    target.txt_leyenda_kcal_consumidas = Utils.findRequiredViewAsType(source, R.id.txt_leyenda_kcal_consumidas, "field 'txt_leyenda_kcal_consumidas'", TextView.class);
    target.txt_val_kcal_quemadas = Utils.findRequiredViewAsType(source, R.id.txt_val_kcal_quemadas, "field 'txt_val_kcal_quemadas'", TextView.class);
    target.txt_leyenda_kcal_quemadas = Utils.findRequiredViewAsType(source, R.id.txt_leyenda_kcal_quemadas, "field 'txt_leyenda_kcal_quemadas'", TextView.class);
    // Protein, carbohydrate and fat each bind a title, a value and a legend view, nine lookups in
    // all.
    target.txt_titulo_proteinas = Utils.findRequiredViewAsType(source, R.id.txt_titulo_proteinas, "field 'txt_titulo_proteinas'", TextView.class);
    target.txt_val_proteinas = Utils.findRequiredViewAsType(source, R.id.txt_val_proteinas, "field 'txt_val_proteinas'", TextView.class);
    target.txt_leyenda_proteinas = Utils.findRequiredViewAsType(source, R.id.txt_leyenda_proteinas, "field 'txt_leyenda_proteinas'", TextView.class);
    target.txt_titulo_carbohidratos = Utils.findRequiredViewAsType(source, R.id.txt_titulo_carbohidratos, "field 'txt_titulo_carbohidratos'", TextView.class);
    target.txt_val_carbohidratos = Utils.findRequiredViewAsType(source, R.id.txt_val_carbohidratos, "field 'txt_val_carbohidratos'", TextView.class);
    target.txt_leyenda_carbohidratos = Utils.findRequiredViewAsType(source, R.id.txt_leyenda_carbohidratos, "field 'txt_leyenda_carbohidratos'", TextView.class);
    target.txt_titulo_grasas = Utils.findRequiredViewAsType(source, R.id.txt_titulo_grasas, "field 'txt_titulo_grasas'", TextView.class);
    target.txt_val_grasas = Utils.findRequiredViewAsType(source, R.id.txt_val_grasas, "field 'txt_val_grasas'", TextView.class);
    target.txt_leyenda_grasas = Utils.findRequiredViewAsType(source, R.id.txt_leyenda_grasas, "field 'txt_leyenda_grasas'", TextView.class);
    // Only bound here; this binding sets no click listener on it.
    target.btn_ver_detalles = Utils.findRequiredViewAsType(source, R.id.btn_ver_detalles, "field 'btn_ver_detalles'", Button.class);
    target.tv_titleWithoutData = Utils.findRequiredViewAsType(source, R.id.tv_titleWithoutData, "field 'tv_titleWithoutData'", TextView.class);
    target.tv_subtitleWithoutData = Utils.findRequiredViewAsType(source, R.id.tv_subtitleWithoutData, "field 'tv_subtitleWithoutData'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    NutritionFragment target = this.target;
    // Guards against a double unbind, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the fragment be collected even while this binding object lives
    // on.
    this.target = null;

    // Nulls each field so the fragment no longer holds the destroyed view tree; every field bound
    // in the constructor is cleared here.
    target.container_calendar = null;
    target.calendarweek = null;
    target.dateselector = null;
    target.container_withoutData = null;
    target.container_main = null;
    target.txt_kcal_restantes = null;
    target.txt_val_kcal = null;
    target.grafica_calorias = null;
    target.txt_val_fecha_grafica = null;
    target.txt_val_kcal_consumidas = null;
    target.txt_leyenda_kcal_consumidas = null;
    target.txt_val_kcal_quemadas = null;
    target.txt_leyenda_kcal_quemadas = null;
    target.txt_titulo_proteinas = null;
    target.txt_val_proteinas = null;
    target.txt_leyenda_proteinas = null;
    target.txt_titulo_carbohidratos = null;
    target.txt_val_carbohidratos = null;
    target.txt_leyenda_carbohidratos = null;
    target.txt_titulo_grasas = null;
    target.txt_val_grasas = null;
    target.txt_leyenda_grasas = null;
    target.btn_ver_detalles = null;
    target.tv_titleWithoutData = null;
    target.tv_subtitleWithoutData = null;
  }
}
