/*
 * Epoxy row model that binds a LabelFont, a click listener and a selected flag into the
 * list_item_font layout through data binding. A controller builds it with the chained setters, and
 * addTo registers it and records its state. The pre- and post-bind hooks throw if that state moves
 * afterwards. On rebind, the two-argument setDataBindingVariables pushes only the variables that
 * differ from the previous model. equals and hashCode, which Epoxy's diffing relies on, compare
 * the listeners and click only by whether each is set.
 */
package com.ixnerex.ingrid;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixnerex.ingrid.common.EpoxyItemClickListener;
import com.ixnerex.ingrid.ui.feature.posttext.LabelFont;

/**
 * Row model for list_item_font. Every setter returns this for chaining, and the setters that
 * change state call onMutation before they write.
 */
public class FontBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FontBindingModelBuilder {

  /**
   * Optional callbacks. Each is null until its setter runs and is cleared again by reset.
   */
  private OnModelBoundListener<FontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with equals, so LabelFont's own equals decides whether a partial rebind pushes new
   * data.
   */
  private LabelFont data;

  /**
   * Compared only as null or non-null, so replacing one listener with another leaves equals
   * unchanged and is not pushed on a partial rebind.
   */
  private EpoxyItemClickListener click;

  /**
   * Defaults to false, the value reset restores.
   */
  private boolean selected;

  /**
   * Registers with the controller, then records the current state so later binds can detect
   * changes made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Throws if any field changed between addTo and this bind, compared against the state recorded
   * in addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model fails with
   * "changed during the bind call".
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the assignment, so a model already added to a controller is checked
   * before its state changes.
   */
  @Override
  public FontBindingModel_ onBind(
      OnModelBoundListener<FontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind finishes before the listener is told.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FontBindingModel_ onUnbind(
      OnModelUnboundListener<FontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Same check-then-assign order as onBind, and the other listener setters below follow it too.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    // Runs only when a listener is set. The base call below runs either way.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FontBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // As in the state variant, the base class runs after the listener.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FontBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FontBindingModel_ data(LabelFont data) {
    // onMutation runs first here, as in every state setter. The id, layout and show methods
    // instead forward to the base.
    onMutation();
    // Stored as given. A null LabelFont is allowed and is bound into the layout as null.
    this.data = data;
    return this;
  }

  public LabelFont data() {
    return data;
  }

  @Override
  public FontBindingModel_ click(EpoxyItemClickListener click) {
    onMutation();
    this.click = click;
    return this;
  }

  public EpoxyItemClickListener click() {
    return click;
  }

  @Override
  public FontBindingModel_ selected(boolean selected) {
    // Set on each new model. equals compares it by value, so toggling it marks the row as changed.
    onMutation();
    this.selected = selected;
    return this;
  }

  public boolean selected() {
    return selected;
  }

  /**
   * The id overloads only forward to the base and narrow the return type for chaining.
   */
  @Override
  public FontBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FontBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FontBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FontBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FontBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FontBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the default list_item_font. The layout given must still declare data, click and
   * selected variables, or the full bind throws.
   */
  @Override
  public FontBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FontBindingModel_ spanSizeOverride(
      final EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FontBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FontBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FontBindingModel_ hide() {
    super.hide();
    return this;
  }

  // Data binding variable ids: 2 is "data", 1 is "click", 5 is "selected"
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no such variable. The full bind then fails at
    // once rather than showing a row with a field unset.
    if(!binding.setVariable(2, data)) {
      throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // This throws when the layout lacks the variable, even if click is null, because the check
    // concerns the variable id, not the value.
    if(!binding.setVariable(1, click)) {
      throw new IllegalStateException("The attribute click was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(5, selected)) {
      throw new IllegalStateException("The attribute selected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind against the model this view showed before. Any other model type gets a full
   * bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previousModel is not an instance either, so it also gets the full bind.
    if (!(previousModel instanceof FontBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    FontBindingModel_ that = (FontBindingModel_) previousModel;
    // Null-safe equality. Null on both sides pushes nothing. For example, a previous font F and
    // new data null pushes null.
    if((data != null ? !data.equals(that.data) : that.data != null)) {
      binding.setVariable(2, this.data);
    }
    // Pushes only when click goes from null to set or back. With two different non-null listeners,
    // the old one stays bound.
    if(((click == null) != (that.click == null)) ) {
      binding.setVariable(1, this.click);
    }
    // Plain boolean compare. For example, previous true and new false pushes false.
    if((selected != that.selected)) {
      binding.setVariable(5, this.selected);
    }
  }

  /**
   * Clears every listener and bound value before the base reset, so a reused model starts empty.
   */
  @Override
  public FontBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.data = null;
    this.click = null;
    this.selected = false;
    super.reset();
    return this;
  }

  /**
   * Listeners and click match only on whether each is set. The other attributes must match by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FontBindingModel_)) return false;
    // The base class's fields must match before this class's fields are checked.
    if (!super.equals(o)) return false;
    FontBindingModel_ that = (FontBindingModel_) o;
    // Listener identity is ignored. Two models with different bound listeners compare equal as
    // long as both have one.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // For example, data A against A2 with A.equals(A2) true passes, null against null passes, and
    // null against A fails.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    // Same null-only test as the listeners, matched by the 1-or-0 term in hashCode.
    if (!((click == null) == (that.click == null))) {
      return false;
    }
    if ((selected != that.selected)) {
      return false;
    }
    // Reached only when every attribute matches and each listener is set on both or on neither.
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener and click adds 1 if set, else 0, keeping this consistent with equals.
    int result = super.hashCode();
    // For example, from super hash h with the bound listener set, this line gives 31h + 1. Each
    // later line multiplies by 31 and adds its term, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Relies on LabelFont.hashCode agreeing with LabelFont.equals, as the data check in equals
    // requires.
    result = 31 * result + (data != null ? data.hashCode() : 0);
    // Any non-null click adds the same 1, so two different lambdas hash alike, as equals treats
    // them.
    result = 31 * result + (click != null ? 1 : 0);
    result = 31 * result + (selected ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the listeners. The base class's string follows the closing brace.
    return "FontBindingModel_{"
        + "data=" + data
        + ", click=" + click
        + ", selected=" + selected
        + "}"
        + super.toString();
  }

  /**
   * Used whenever layout(int) has not been called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_font;
  }
}
