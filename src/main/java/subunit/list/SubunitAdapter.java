/*
 * Shows a list that mixes section headers and subunit rows, picking one of four layouts per item
 * and binding each from the current list. Layout resource ids serve as view types, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the same availability
 * checks for the holder casts to hold. Available rows get the shared click callback and a
 * background color loaded through Glide, while unavailable rows only show their index. The click
 * callback and request manager are public fields read at bind time, so assigning them affects only
 * rows bound afterwards.
 */
package subunit.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evdador.russianworld.databinding.ListDisableHeaderBinding;
import com.evdador.russianworld.databinding.SubunitItemBinding;
import com.evdador.russianworld.databinding.SubunitItemNonAvailableBinding;
import com.evdador.russianworld.model.subunit.adapter.SubunitAdapterData;
import com.evdador.russianworld.model.subunit.ui.SubunitUi;
import com.russianworld.app.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import listener.SubunitClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.helpers.LevelBackgrounds;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.List;

public final class SubunitAdapter
    extends ListAdapter<SubunitAdapterData, RecyclerView.ViewHolder> {
  /**
   * The default does nothing, so rows bound before a real listener is assigned keep the no-op;
   * each bind wraps the value current at that moment.
   */
  @NotNull
  public Function2<? super Integer, ? super String, Unit> clickListener =
      NoOpClickListener.INSTANCE;
  /**
   * When null, available rows are bound without loading their background image.
   */
  @Nullable
  public RequestManager requestManager;

  public SubunitAdapter() {
    // Mode 0 makes the diff callback treat items as SubunitAdapterData, matching rows by id and
    // headers by text.
    super(new SubunitDiffCallback(0));
  }

  @Override
  public int getItemViewType(int position) {
    SubunitAdapterData data = getCurrentList().get(position);

    if (data instanceof SubunitAdapterData.Header) {
      if (((SubunitAdapterData.Header) data).isAvailable()) {
        return R.layout.list_available_header;
      }
      return R.layout.list_disable_header;
    } else if (data instanceof SubunitAdapterData.Data) {
      if (((SubunitAdapterData.Data) data).getData().isAvailable()) {
        return R.layout.subunit_item;
      }
      return R.layout.lesson_item_non_available;
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }

  @NotNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    switch (viewType) {
      case R.layout.list_available_header:
        return AvailableHeaderViewHolder.create(parent);
      case R.layout.list_disable_header: {
        ListDisableHeaderBinding binding =
            ListDisableHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DisabledHeaderViewHolder(binding);
      }
      case R.layout.lesson_item_non_available: {
        SubunitItemNonAvailableBinding binding =
            SubunitItemNonAvailableBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new NonAvailableSubunitViewHolder(binding);
      }
      case R.layout.subunit_item: {
        SubunitItemBinding binding =
            SubunitItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The context is kept on the holder so binding can later read the corner radius dimension
        // from its resources.
        Context context = parent.getContext();
        return new SubunitViewHolder(binding, context);
      }
      default:
        return AvailableHeaderViewHolder.create(parent);
    }
  }

  @Override
  public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
    // The casts below rely on the same type and availability checks getItemViewType made for this
    // position, so both methods must change together.
    SubunitAdapterData data = getCurrentList().get(position);

    if (data instanceof SubunitAdapterData.Header) {
      if (((SubunitAdapterData.Header) data).isAvailable()) {
        ((AvailableHeaderViewHolder) holder)
            .binding.headerText.setText(((SubunitAdapterData.Header) data).getText());
        return;
      } else {
        ((DisabledHeaderViewHolder) holder)
            .binding.headerText.setText(((SubunitAdapterData.Header) data).getText());
        return;
      }
    } else if (!(data instanceof SubunitAdapterData.Data)) {
      return;
    }
    if (((SubunitAdapterData.Data) data).getData().isAvailable()) {
      SubunitViewHolder subunitViewHolder = (SubunitViewHolder) holder;

      SubunitUi value = ((SubunitAdapterData.Data) data).getData();
      // Both fields are read once per bind, so later assignments do not reach rows already bound.
      Function2<? super Integer, ? super String, Unit> click = clickListener;
      RequestManager manager = requestManager;

      SubunitItemBinding binding = subunitViewHolder.binding;

      binding.setSubunit(value);
      binding.setClickListener(new SubunitClickListener(click, value));

      // Get color from the palette according to adapter position
      LevelBackgrounds palette = LevelBackgrounds.instance;
      List<Integer> colors = LevelBackgrounds.levelBackgrounds;
      // With four colors, position 0 takes index 1 and position 3 wraps to index 0; the list must
      // be non-empty because the modulo divides by its size.
      int color = colors.get((position + 1) % colors.size());

      if (manager != null) {
        // The dimension is converted to whole pixels for RoundedCorners, and CenterCrop runs first
        // so the corners are cut from the already cropped bitmap.
        int radius = subunitViewHolder.context.getResources().getDimensionPixelSize(R.dimen.radius_default);
        MultiTransformation<Bitmap> multi = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius));
        Integer colorModel = color;
        // Loading a resource id keys the cached image by the app version and the night mode
        // (Glide's AndroidResourceSignature), so day and night renders get separate cache entries.
        manager.load(colorModel)
            // Set transformations
            .apply(new RequestOptions().transform(multi))
            // Load into the image view
            .into(binding.imageRoot);
      }
    } else {
      NonAvailableSubunitViewHolder holder1 = (NonAvailableSubunitViewHolder) holder;

      SubunitUi subunitUi = ((SubunitAdapterData.Data) data).getData();

      SubunitItemNonAvailableBinding binding = holder1.binding;

      // Only the index is set; unavailable rows get neither a click listener nor a background
      // image.
      binding.setIndex(subunitUi.getIndex());
    }
  }

  /**
   * Two-argument Kotlin function that ignores the index and name and returns Unit; its single
   * shared instance is the adapter's default listener.
   */
  public static final class NoOpClickListener extends Lambda implements Function2 {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
      super(2);
    }

    @Override
    public Object invoke(Object index, Object name) {
      return Unit.INSTANCE;
    }
  }
}
