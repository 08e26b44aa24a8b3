/*
 * Implements the photo item builder on top of PhotoItemModel: each property setter records a
 * change through onMutation and returns this, and the overridden lifecycle methods add optional
 * bind, unbind and visibility callbacks. Epoxy calls addTo when the model joins a controller, then
 * handlePreBind, the bind itself and handlePostBind on a Holder it creates, and later unbind. The
 * pre-bind and post-bind hooks check that the model's state hasn't changed since addTo. equals and
 * hashCode decide whether Epoxy treats a rebuilt model as changed, and reset returns the instance
 * to an empty state.
 */
package com.ixnerex.ingrid.epoxy;

import android.net.Uri;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixnerex.ingrid.R;
import com.ixnerex.ingrid.common.EpoxyItemClickListener;
import com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel;

import java.util.List;

/**
 * Serves as both the concrete model and its own builder, so every builder method returns this same
 * instance typed as PhotoItemModel_.
 */
public class PhotoItemModel_ extends PhotoItemModel implements GeneratedModel<PhotoItemModel.Holder>, PhotoItemModelBuilder {
    /**
     * These optional callbacks stay null until their setter is called, and each call site checks
     * for null before invoking one.
     */
    private OnModelBoundListener<PhotoItemModel_, PhotoItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PhotoItemModel_, PhotoItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PhotoItemModel_, PhotoItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PhotoItemModel_, PhotoItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The parent's addTo runs first, then addWithDebugValidation, so the later
     * validateStateHasNotChangedSinceAdded calls compare against the model's state at this moment.
     */
    @Override

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the holder is bound and fails with this message if any setter changed the model
     * after addTo, catching mutation of a model already placed in the list.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PhotoItemModel.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    /**
     * The bound listener runs first and the same check follows, so a change made by the bind or by
     * the listener itself is reported.
     */
    @Override
    public void handlePostBind(final PhotoItemModel.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Each setter calls onMutation before assigning, which lets Epoxy reject a change to a model
     * already added to a controller; the id, layout and show overloads below leave this to the
     * parent's methods.
     */
    public PhotoItemModel_ onBind(OnModelBoundListener<PhotoItemModel_, PhotoItemModel.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The parent's unbind runs before the unbound listener, whereas in the visibility callbacks
     * below the listener runs before the parent.
     */
    @Override

    public void unbind(PhotoItemModel.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public PhotoItemModel_ onUnbind(OnModelUnboundListener<PhotoItemModel_, PhotoItemModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public PhotoItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoItemModel_, PhotoItemModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener sees the new state before the parent's own handling runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final PhotoItemModel.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public PhotoItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PhotoItemModel_, PhotoItemModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final PhotoItemModel.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Writes the field inherited from PhotoItemModel directly, and data() returns that same
     * reference.
     */
    public PhotoItemModel_ data(PhotoModel data) {
        onMutation();
        this.data = data;
        return this;
    }

    public PhotoModel data() {
        return data;
    }

    /**
     * Unlike the other properties, the owner is held by the parent and accessed through its setter
     * and getter, so equals, hashCode and reset all go through getLifecycleOwner and
     * setLifecycleOwner.
     */
    public PhotoItemModel_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
        onMutation();
        super.setLifecycleOwner(lifecycleOwner);
        return this;
    }

    public LifecycleOwner lifecycleOwner() {
        return super.getLifecycleOwner();
    }

    public PhotoItemModel_ click(EpoxyItemClickListener<PhotoModel> click) {
        onMutation();
        this.click = click;
        return this;
    }

    public EpoxyItemClickListener<PhotoModel> click() {
        return click;
    }

    public PhotoItemModel_ urlOpen(EpoxyItemClickListener<String> urlOpen) {
        onMutation();
        this.urlOpen = urlOpen;
        return this;
    }

    public EpoxyItemClickListener<String> urlOpen() {
        return urlOpen;
    }

    /**
     * Only the reference is stored; equals compares it with LiveData's equals, which is identity,
     * so passing a new LiveData instance makes the model differ even when it holds the same list.
     */
    public PhotoItemModel_ selectedItems(LiveData<List<Uri>> selectedItems) {
        onMutation();
        this.selectedItems = selectedItems;
        return this;
    }

    public LiveData<List<Uri>> selectedItems() {
        return selectedItems;
    }


    /**
     * Returns this with the narrower type so a chain can keep calling PhotoItemModel_ methods
     * after setting the id.
     */
    public PhotoItemModel_ id(long id) {

        super.id(id);
        return this;
    }


    public PhotoItemModel_ id(Number... ids) {

        super.id(ids);
        return this;
    }


    public PhotoItemModel_ id(long id1, long id2) {

        super.id(id1, id2);
        return this;
    }


    public PhotoItemModel_ id(CharSequence key) {

        super.id(key);
        return this;
    }


    public PhotoItemModel_ id(CharSequence key, CharSequence... otherKeys) {

        super.id(key, otherKeys);
        return this;
    }


    public PhotoItemModel_ id(CharSequence key, long id2) {

        super.id(key, id2);
        return this;
    }


    public PhotoItemModel_ layout(int layoutRes) {

        super.layout(layoutRes);
        return this;
    }


    public PhotoItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {

        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    /**
     * show(), show(boolean) and hide() set whether the item is shown and, like the id overloads,
     * only delegate and return this.
     */
    public PhotoItemModel_ show() {

        super.show();
        return this;
    }


    public PhotoItemModel_ show(boolean show) {

        super.show(show);
        return this;
    }


    public PhotoItemModel_ hide() {

        super.hide();
        return this;
    }


    /**
     * Returns a new, empty Holder each time Epoxy needs a fresh holder for this model.
     */
    protected PhotoItemModel.Holder createNewHolder(ViewParent parent) {
        return new PhotoItemModel.Holder();
    }

    /**
     * This layout is used whenever layout(int) has not set another one.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_photo_item;
    }


    /**
     * Clears every listener and property back to null, including the lifecycle owner through the
     * parent's setter, before the parent's own reset, so the same instance can be configured again
     * from scratch.
     */
    public PhotoItemModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        data = null;
        super.setLifecycleOwner(null);
        click = null;
        urlOpen = null;
        selectedItems = null;
        super.reset();
        return this;
    }


    /**
     * Listeners count only by presence: two models whose onBind callbacks are different non-null
     * lambdas still compare equal, so swapping a callback alone doesn't make Epoxy see a changed
     * model. The remaining properties are compared with their own equals, and two nulls count as
     * equal.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PhotoItemModel_)) return false;
        if (!super.equals(o)) return false;
        PhotoItemModel_ that = (PhotoItemModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        if (getLifecycleOwner() != null ? !getLifecycleOwner().equals(that.getLifecycleOwner()) : that.getLifecycleOwner() != null)
            return false;
        if (click != null ? !click.equals(that.click) : that.click != null) return false;
        if (urlOpen != null ? !urlOpen.equals(that.urlOpen) : that.urlOpen != null) return false;
        if (selectedItems != null ? !selectedItems.equals(that.selectedItems) : that.selectedItems != null)
            return false;
        return true;
    }


    /**
     * Folds the same properties in the same order as equals, each step as 31 * result + part,
     * where a set listener contributes 1 and an unset one 0. Example: a parent hash of 5 with only
     * onBind set gives 31 * 5 + 1 = 156, then 31 * 156 + 0 = 4836 after onUnbind.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (getLifecycleOwner() != null ? getLifecycleOwner().hashCode() : 0);
        result = 31 * result + (click != null ? click.hashCode() : 0);
        result = 31 * result + (urlOpen != null ? urlOpen.hashCode() : 0);
        result = 31 * result + (selectedItems != null ? selectedItems.hashCode() : 0);
        return result;
    }


    /**
     * Prints the data and the callbacks but not the four listeners, then appends the parent's
     * toString.
     */
    public String toString() {
        return "PhotoItemModel_{" +
                "data=" + data +
                ", lifecycleOwner=" + getLifecycleOwner() +
                ", click=" + click +
                ", urlOpen=" + urlOpen +
                ", selectedItems=" + selectedItems +
                "}" + super.toString();
    }
}
