package subunit.list;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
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

import requestbuilder.g_2;
import requestbuilder.h_2;

import ed.p_2;

import fd.k_2;

import listener.SubunitClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import palette.ColorPalette;

import r6.u_2;

import tc.n_2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Shows subunit rows and their section headers; each row's view type is the layout id chosen from
 * its kind and availability.
 */
public final class SubunitAdapter
    extends ListAdapter<SubunitAdapterData, RecyclerView.ViewHolder> {
  @NotNull
  public p_2<? super Integer, ? super String, n_2> clickListener =
      NoOpClickListener.INSTANCE;
  @Nullable
  public h_2 requestManager;

  public SubunitAdapter() {
    super(new SubunitDiffCallback(0));
  }

  /**
   * Headers map to the available or disabled header layout and data rows to the item or locked
   * layout. Any other kind throws, so a new SubunitAdapterData subtype needs a branch here.
   */
  @Override
  public int getItemViewType(int position) {
    SubunitAdapterData data = d.f.get(position);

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
      throw new o9.c_2();
    }
  }

  @NotNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    // Each case must build the holder type that onBindViewHolder casts to for the same data, or
    // binding throws ClassCastException.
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
        // The holder keeps the parent's context because binding later reads dimension resources
        // from it.
        Context context = parent.getContext();
        return new SubunitViewHolder(binding, context);
      }
      // Unknown view types fall back to an available header so creation never returns null.
      default:
        return AvailableHeaderViewHolder.create(parent);
    }
  }

  @Override
  public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
    SubunitAdapterData data = d.f.get(position);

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
      // Listener and request manager are read once so the whole bind uses one consistent pair.
      p_2<? super Integer, ? super String, n_2> click = clickListener;
      h_2 manager = requestManager;

      SubunitItemBinding binding = subunitViewHolder.binding;

      binding.setSubunit(value);
      binding.setClickListener(new SubunitClickListener(click, value));

      // Get color from the palette according to adapter position
      ColorPalette palette = ColorPalette.INSTANCE;
      List<Integer> colors = ColorPalette.colors;
      // The offset of one shifts which color comes first, and the modulo wraps around the palette.
      // With 5 colors, position 4 picks index 0.
      int color = colors.get((position + 1) % colors.size());

      // With no request manager the image is left untouched, so a recycled view keeps its previous
      // color.
      if (manager != null) {
        int radius = subunitViewHolder.context.getResources().getDimensionPixelSize(R.dimen.radius_default);
        h6.d_2 multi = new h6.d_2<>(new r6.h_2(), new u_2(radius));
        Integer colorModel = color;
        g_2 request = new g_2<>(manager.h, manager, Drawable.class, manager.i);
        g_2 colorRequest = request.F(colorModel);

        // Cache key built from the app version and the night mode
        Context context = request.H;
        ConcurrentMap<String, h6.c_2> versionSignatures = d7.b_2.a;
        String packageName = context.getPackageName();
        // Version keys are cached per package name, so the package lookup runs at most once per
        // package.
        h6.c_2 versionKey = (h6.c_2) ((ConcurrentHashMap) d7.b_2.a).get(packageName);
        if (versionKey == null) {
          PackageInfo packageInfo;
          try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
          } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            packageInfo = null;
          }
          // When package info can't be read, a random UUID stands in for the version, so cached
          // images are not reused across process restarts.
          String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
              : UUID.randomUUID().toString();
          d7.d_2 newKey = new d7.d_2(version);
          // putIfAbsent keeps the first key stored if two threads race; the new key is used only
          // when none existed.
          versionKey = (h6.c_2) ((ConcurrentHashMap) d7.b_2.a).putIfAbsent(packageName, newKey);
          if (versionKey == null) {
            versionKey = newKey;
          }
        }
        // Masking uiMode with 0x30 keeps only the night-mode bits, so day and night renders get
        // separate cache entries.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        d7.a_2 signature = new d7.a_2(nightMode, versionKey);

        colorRequest
            .a((a7.f_2) new a7.f_2().p(signature))
            // Set transformations
            .a((a7.f_2) new a7.f_2().s(multi, true))
            // Load into the image view
            .E(binding.imageRoot);
      }
    } else {
      NonAvailableSubunitViewHolder holder1 = (NonAvailableSubunitViewHolder) holder;

      SubunitUi subunitUi = ((SubunitAdapterData.Data) data).getData();

      SubunitItemNonAvailableBinding binding = holder1.binding;

      binding.setIndex(subunitUi.getIndex());
    }
  }

  /**
   * Default listener that ignores clicks, so clickListener is never null.
   */
  public static final class NoOpClickListener extends k_2 implements p_2 {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
      super(2);
    }

    @Override
    public Object invoke(Object index, Object name) {
      return n_2.a;
    }
  }
}
