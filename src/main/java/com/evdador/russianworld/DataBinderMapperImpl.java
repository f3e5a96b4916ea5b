/*
 * Resolves Android data binding objects for the app's layouts: given a layout resource id and an
 * inflated root view, it picks one of 47 binding classes, and given a root view's tag string it
 * returns the layout id. Three static tables carry this: the layout-id-to-index SparseIntArray
 * that drives the switch in getDataBinder, the tag-to-layout-id HashMap behind getLayoutId, and
 * the variable-id-to-name SparseArray behind convertBrIdToString. The tag strings tested in the
 * switch are the same strings as the HashMap keys, so a tag that getLayoutId maps to a layout is
 * also the tag that layout's case accepts. Adding a layout needs an import, an index entry, a case
 * and a tag entry kept in step; leaving one out makes lookups for it return null or 0.
 */
package com.evdador.russianworld;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.databinding.AppendbydragFragmentBindingImpl;
import com.evdador.russianworld.databinding.PririrelFragmentBindingImpl;
import com.evdador.russianworld.databinding.DescriptionFragmentBindingImpl;
import com.evdador.russianworld.databinding.ExamFragmentBindingImpl;
import com.evdador.russianworld.databinding.ExamResultFragmentBindingImpl;
import com.evdador.russianworld.databinding.ExamSelecttaskFragmentBindingImpl;
import com.evdador.russianworld.databinding.KnowledgeDescFragmentBindingImpl;
import com.evdador.russianworld.databinding.KnowledgeFragmentBindingImpl;
import com.evdador.russianworld.databinding.KnowledgeHeaderBindingImpl;
import com.evdador.russianworld.databinding.KnowledgeItemBindingImpl;
import com.evdador.russianworld.databinding.LessonFragmentBindingImpl;
import com.evdador.russianworld.databinding.LessonItemBindingImpl;
import com.evdador.russianworld.databinding.LessonItemNonAvailableBindingImpl;
import com.evdador.russianworld.databinding.LessonsBaseFragmentBindingImpl;
import com.evdador.russianworld.databinding.LinkFragmentBindingImpl;
import com.evdador.russianworld.databinding.ListAvailableHeaderBindingImpl;
import com.evdador.russianworld.databinding.ListDisableHeaderBindingImpl;
import com.evdador.russianworld.databinding.LoginFragmentBindingImpl;
import com.evdador.russianworld.databinding.MatchFragmentBindingImpl;
import com.evdador.russianworld.databinding.OnboardingContentFragmentBindingImpl;
import com.evdador.russianworld.databinding.OnboardingMainFragmentBindingImpl;
import com.evdador.russianworld.databinding.ProfileFragmentBindingImpl;
import com.evdador.russianworld.databinding.SelectLevelFragmentBindingImpl;
import com.evdador.russianworld.databinding.SelecttaskFragmentBindingImpl;
import com.evdador.russianworld.databinding.SorttaskFragmentBindingImpl;
import com.evdador.russianworld.databinding.SplashFragmentBindingImpl;
import com.evdador.russianworld.databinding.SubunitFragmentBindingImpl;
import com.evdador.russianworld.databinding.SubunitItemBindingImpl;
import com.evdador.russianworld.databinding.SubunitItemNonAvailableBindingImpl;
import com.evdador.russianworld.databinding.SuccessDialogBindingImpl;
import com.evdador.russianworld.databinding.TaptaskFragmentBindingImpl;
import com.evdador.russianworld.databinding.ThemeFragmentBindingImpl;
import com.evdador.russianworld.databinding.ThemeItemBindingImpl;
import com.evdador.russianworld.databinding.TopbarLayoutBindingImpl;
import com.evdador.russianworld.databinding.TrainingAppendbydragFragmentBindingImpl;
import com.evdador.russianworld.databinding.TrainingPririrelFragmentBindingImpl;
import com.evdador.russianworld.databinding.TrainingFragmentBindingImpl;
import com.evdador.russianworld.databinding.TrainingItemBindingImpl;
import com.evdador.russianworld.databinding.TrainingItemNonAvailableBindingImpl;
import com.evdador.russianworld.databinding.TrainingMatchFragmentBindingImpl;
import com.evdador.russianworld.databinding.TrainingResultFragmentBindingImpl;
import com.evdador.russianworld.databinding.TrainingSelecttaskFragmentBindingImpl;
import com.evdador.russianworld.databinding.TrainingSorttaskFragmentBindingImpl;
import com.evdador.russianworld.databinding.TrainingTaptaskFragmentBindingImpl;
import com.evdador.russianworld.databinding.UpdateProfileFragmentBindingImpl;
import com.evdador.russianworld.databinding.WordFragmentBindingImpl;
import com.evdador.russianworld.databinding.WordItemBindingImpl;
import com.russianworld.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.inject.StringConcat;

/**
 * Holds no instance state; every table is static and is filled once during class initialization,
 * so any number of instances behave the same and lookups only read the tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal indices used by the switch below.
  public static final SparseIntArray layoutIndexMap = new SparseIntArray(47);

  static {
    // Indices run 1 to 47 with no gaps and no repeats, and the capacity 47 equals the entry count.
    // Index 0 is left unused because SparseIntArray.get returns 0 for an absent key, which
    // getDataBinder reads as a layout not handled here.
    layoutIndexMap.put(R.layout.appendbydrag_fragment, 1);
    layoutIndexMap.put(R.layout.pririrel_fragment, 2);
    layoutIndexMap.put(R.layout.description_fragment, 3);
    layoutIndexMap.put(R.layout.exam_fragment, 4);
    layoutIndexMap.put(R.layout.exam_result_fragment, 5);
    layoutIndexMap.put(R.layout.exam_selecttask_fragment, 6);
    layoutIndexMap.put(R.layout.knowledge_desc_fragment, 7);
    layoutIndexMap.put(R.layout.knowledge_fragment, 8);
    layoutIndexMap.put(R.layout.knowledge_header, 9);
    layoutIndexMap.put(R.layout.knowledge_item, 10);
    layoutIndexMap.put(R.layout.lesson_fragment, 11);
    layoutIndexMap.put(R.layout.lesson_item, 12);
    layoutIndexMap.put(R.layout.lesson_item_non_available, 13);
    layoutIndexMap.put(R.layout.lessons_base_fragment, 14);
    layoutIndexMap.put(R.layout.link_fragment, 15);
    layoutIndexMap.put(R.layout.list_available_header, 16);
    layoutIndexMap.put(R.layout.list_disable_header, 17);
    layoutIndexMap.put(R.layout.login_fragment, 18);
    layoutIndexMap.put(R.layout.match_fragment, 19);
    layoutIndexMap.put(R.layout.onboarding_content_fragment, 20);
    layoutIndexMap.put(R.layout.onboarding_main_fragment, 21);
    layoutIndexMap.put(R.layout.profile_fragment, 22);
    layoutIndexMap.put(R.layout.select_level_fragment, 23);
    layoutIndexMap.put(R.layout.selecttask_fragment, 24);
    layoutIndexMap.put(R.layout.sorttask_fragment, 25);
    layoutIndexMap.put(R.layout.splash_fragment, 26);
    layoutIndexMap.put(R.layout.subunit_fragment, 27);
    layoutIndexMap.put(R.layout.subunit_item, 28);
    layoutIndexMap.put(R.layout.subunit_item_non_available, 29);
    layoutIndexMap.put(R.layout.success_dialog, 30);
    layoutIndexMap.put(R.layout.taptask_fragment, 31);
    layoutIndexMap.put(R.layout.theme_fragment, 32);
    layoutIndexMap.put(R.layout.theme_item, 33);
    layoutIndexMap.put(R.layout.topbar_layout, 34);
    layoutIndexMap.put(R.layout.training_appendbydrag_fragment, 35);
    layoutIndexMap.put(R.layout.training_pririrel_fragment, 36);
    layoutIndexMap.put(R.layout.training_fragment, 37);
    layoutIndexMap.put(R.layout.training_item, 38);
    layoutIndexMap.put(R.layout.training_item_non_available, 39);
    layoutIndexMap.put(R.layout.training_match_fragment, 40);
    layoutIndexMap.put(R.layout.training_result_fragment, 41);
    layoutIndexMap.put(R.layout.training_selecttask_fragment, 42);
    layoutIndexMap.put(R.layout.training_sorttask_fragment, 43);
    layoutIndexMap.put(R.layout.training_taptask_fragment, 44);
    layoutIndexMap.put(R.layout.update_profile_fragment, 45);
    layoutIndexMap.put(R.layout.word_fragment, 46);
    // word_item takes 47, the largest index; case 47 in getDataBinder and the "layout/word_item_0"
    // key in InnerLayoutIdLookup both correspond to it.
    layoutIndexMap.put(R.layout.word_item, 47);
  }

  /**
   * Returns a new one-element list on each call; its single entry is the data binding library's
   * own baseAdapters mapper, listed so it can be consulted as well for ids and layouts this class
   * does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh baseAdapters mapper is created on every call; this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. A layout id missing from layoutIndexMap
   * returns null without touching the view. For a known layout the tag must be present, else
   * RuntimeException, and must equal "layout/<name>_0" for that same layout, else
   * IllegalArgumentException; only then is the matching binding class constructed with the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.word_item yields 47, which selects the last case; any id never put in the
    // map yields 0.
    int localizedLayoutId = layoutIndexMap.get(layoutId);
    // The tag is read only after the id is found, so an untagged view of a layout handled
    // elsewhere is not an error here.
    if(localizedLayoutId > 0) {
      // getTag returns the view's plain tag, the one set by setTag or by android:tag in the
      // layout, not a tag stored under a key.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, not the IllegalArgumentException used for a
      // wrong tag, so a caller catching only IllegalArgumentException sees the two failures
      // differently.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: each index 1 to 47 put in layoutIndexMap has its own case, so
      // a positive index always ends in a return or a throw inside the switch.
      switch(localizedLayoutId) {
        // Every case follows this pattern: compare the tag with the one string for its layout,
        // build that layout's binding on a match, and throw otherwise.
        case  1: {
          // The literal is the receiver of equals, so a tag that is not a String, or the tag of
          // another layout such as "layout/word_item_0", simply compares false and reaches the
          // throw.
          if ("layout/appendbydrag_fragment_0".equals(tag)) {
            return new AppendbydragFragmentBindingImpl(component, view);
          }
          // A root view tagged for a different layout than layoutId lands here; the message names
          // the expected layout and passes along the received tag.
          throw new IllegalArgumentException(StringConcat.concat("The tag for appendbydrag_fragment is invalid. Received: ", tag));
        }
        // Case numbers are the layoutIndexMap values, not resource ids; case 2 belongs to whatever
        // layout was put with 2 in the static block.
        case  2: {
          if ("layout/pririrel_fragment_0".equals(tag)) {
            return new PririrelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for pririrel_fragment is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/description_fragment_0".equals(tag)) {
            return new DescriptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for description_fragment is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/exam_fragment_0".equals(tag)) {
            return new ExamFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for exam_fragment is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/exam_result_fragment_0".equals(tag)) {
            return new ExamResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for exam_result_fragment is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/exam_selecttask_fragment_0".equals(tag)) {
            return new ExamSelecttaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for exam_selecttask_fragment is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/knowledge_desc_fragment_0".equals(tag)) {
            return new KnowledgeDescFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for knowledge_desc_fragment is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/knowledge_fragment_0".equals(tag)) {
            return new KnowledgeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for knowledge_fragment is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/knowledge_header_0".equals(tag)) {
            return new KnowledgeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for knowledge_header is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/knowledge_item_0".equals(tag)) {
            return new KnowledgeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for knowledge_item is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/lesson_fragment_0".equals(tag)) {
            return new LessonFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lesson_fragment is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/lesson_item_0".equals(tag)) {
            return new LessonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lesson_item is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/lesson_item_non_available_0".equals(tag)) {
            return new LessonItemNonAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lesson_item_non_available is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/lessons_base_fragment_0".equals(tag)) {
            return new LessonsBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lessons_base_fragment is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/link_fragment_0".equals(tag)) {
            return new LinkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for link_fragment is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/list_available_header_0".equals(tag)) {
            return new ListAvailableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_available_header is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/list_disable_header_0".equals(tag)) {
            return new ListDisableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_disable_header is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for login_fragment is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/match_fragment_0".equals(tag)) {
            return new MatchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for match_fragment is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/onboarding_content_fragment_0".equals(tag)) {
            return new OnboardingContentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for onboarding_content_fragment is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/onboarding_main_fragment_0".equals(tag)) {
            return new OnboardingMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for onboarding_main_fragment is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for profile_fragment is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/select_level_fragment_0".equals(tag)) {
            return new SelectLevelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for select_level_fragment is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/selecttask_fragment_0".equals(tag)) {
            return new SelecttaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for selecttask_fragment is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/sorttask_fragment_0".equals(tag)) {
            return new SorttaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for sorttask_fragment is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for splash_fragment is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/subunit_fragment_0".equals(tag)) {
            return new SubunitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for subunit_fragment is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/subunit_item_0".equals(tag)) {
            return new SubunitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for subunit_item is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/subunit_item_non_available_0".equals(tag)) {
            return new SubunitItemNonAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for subunit_item_non_available is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/success_dialog_0".equals(tag)) {
            return new SuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for success_dialog is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/taptask_fragment_0".equals(tag)) {
            return new TaptaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for taptask_fragment is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/theme_fragment_0".equals(tag)) {
            return new ThemeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for theme_fragment is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/theme_item_0".equals(tag)) {
            return new ThemeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for theme_item is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/topbar_layout_0".equals(tag)) {
            return new TopbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for topbar_layout is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/training_appendbydrag_fragment_0".equals(tag)) {
            return new TrainingAppendbydragFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for training_appendbydrag_fragment is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/training_pririrel_fragment_0".equals(tag)) {
            return new TrainingPririrelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for training_pririrel_fragment is invalid. Received: ", tag));
        }
        // Index order follows the order of the puts, not the alphabet: training_fragment is 37,
        // after training_pririrel_fragment at 36. Only the pairing between a put and its case
        // matters.
        case  37: {
          if ("layout/training_fragment_0".equals(tag)) {
            return new TrainingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for training_fragment is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/training_item_0".equals(tag)) {
            return new TrainingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for training_item is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/training_item_non_available_0".equals(tag)) {
            return new TrainingItemNonAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for training_item_non_available is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/training_match_fragment_0".equals(tag)) {
            return new TrainingMatchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for training_match_fragment is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/training_result_fragment_0".equals(tag)) {
            return new TrainingResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for training_result_fragment is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/training_selecttask_fragment_0".equals(tag)) {
            return new TrainingSelecttaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for training_selecttask_fragment is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/training_sorttask_fragment_0".equals(tag)) {
            return new TrainingSorttaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for training_sorttask_fragment is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/training_taptask_fragment_0".equals(tag)) {
            return new TrainingTaptaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for training_taptask_fragment is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/update_profile_fragment_0".equals(tag)) {
            return new UpdateProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for update_profile_fragment is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/word_fragment_0".equals(tag)) {
            return new WordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for word_fragment is invalid. Received: ", tag));
        }
        // Last index; a layout added with 48 needs a matching case, or the switch finds no branch
        // and the method returns null for it despite the index.
        case  47: {
          if ("layout/word_item_0".equals(tag)) {
            return new WordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for word_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids absent from layoutIndexMap, since every known index returns or
    // throws inside its case.
    return null;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array returns null at once.
   * For a known layout the first view's tag is checked and a missing tag throws; in every other
   * path, and for unknown layouts, the method returns null, so no binding is built from several
   * views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else so that views[0] below cannot index an empty array or
    // dereference a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view method; 0 means the layout is not one of the 47 handled
    // here.
    int localizedLayoutId = layoutIndexMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Name of a variable id, as the binding classes number their variables (the ids they pass to
   * notifyPropertyChanged); null for an id none of them uses. Some ids serve several variables in
   * different layouts; those give the name most of them use.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 28, 32 and 33, which fall in
    // the gaps of the table below.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The layout id for a root view tag ("layout/<layout name>_0"); 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejecting null first gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string: case and every character must match a stored key, so
    // "layout/Word_item_0" is not found.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes layoutId only on the non-null branch, so an unknown tag yields 0 rather
    // than a NullPointerException. Example: "layout/word_item_0" gives R.layout.word_item, which
    // getDataBinder then turns into index 47.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Nested so that, under Java class initialization rules, this table is built on the first
   * convertBrIdToString call rather than when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Ids run 0 to 36 with 28, 32 and 33 absent, which leaves 34 entries and matches the capacity.
     * Names are not unique: "clickListener" sits under ids 3, 5, 9, 12, 22 and 29, so a name
     * cannot be mapped back to a single id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 is the data binding library's "_all" id, which stands for every property at once
      // rather than for one variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "languageClickListener");
      sKeys.put(2, "linkClickListener");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "elementaryClickListener");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "beginnerClickListener");
      sKeys.put(7, "firstClickListener");
      sKeys.put(8, "backClickListener");
      sKeys.put(9, "clickListener");
      sKeys.put(10, "secondClickListener");
      sKeys.put(11, "answerButtonListener");
      sKeys.put(12, "clickListener");
      sKeys.put(13, "imageClickListener");
      sKeys.put(14, "onboarding");
      sKeys.put(15, "emailClickListener");
      sKeys.put(16, "facebookClickListener");
      sKeys.put(17, "googleClickListener");
      sKeys.put(18, "startClickListener");
      sKeys.put(19, "endClickListener");
      sKeys.put(20, "intermediateClickListener");
      sKeys.put(21, "position");
      sKeys.put(22, "clickListener");
      sKeys.put(23, "item");
      sKeys.put(24, "editProfileClickListener");
      sKeys.put(25, "elveFen");
      sKeys.put(26, "aboutClickListener");
      sKeys.put(27, "logoutClickListener");
      // Id 28 is skipped between 27 and 29, as 32 and 33 are further down; lookups for those ids
      // return null.
      sKeys.put(29, "clickListener");
      sKeys.put(30, "listener");
      sKeys.put(31, "subunit");
      // Ids 32 and 33 have no entry; 34 resumes the sequence up to 36, the largest id in the
      // table.
      sKeys.put(34, "trainingUi");
      sKeys.put(35, "word");
      sKeys.put(36, "footerClickListener");
    }
  }

  /**
   * Built lazily like InnerBrLookup, on the first getLayoutId call that gets past the null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 47 entries, one per layoutIndexMap key. With the default load factor 0.75, a HashMap
     * asked for 47 gets a table of 64 and a resize threshold of 48, so filling it never resizes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is exactly the string that its layout's case in getDataBinder compares with, so
      // the two must change together; a key that differs by any character makes getLayoutId return
      // 0 for the real tag.
      sKeys.put("layout/appendbydrag_fragment_0", R.layout.appendbydrag_fragment);
      sKeys.put("layout/pririrel_fragment_0", R.layout.pririrel_fragment);
      sKeys.put("layout/description_fragment_0", R.layout.description_fragment);
      sKeys.put("layout/exam_fragment_0", R.layout.exam_fragment);
      sKeys.put("layout/exam_result_fragment_0", R.layout.exam_result_fragment);
      sKeys.put("layout/exam_selecttask_fragment_0", R.layout.exam_selecttask_fragment);
      sKeys.put("layout/knowledge_desc_fragment_0", R.layout.knowledge_desc_fragment);
      sKeys.put("layout/knowledge_fragment_0", R.layout.knowledge_fragment);
      sKeys.put("layout/knowledge_header_0", R.layout.knowledge_header);
      sKeys.put("layout/knowledge_item_0", R.layout.knowledge_item);
      sKeys.put("layout/lesson_fragment_0", R.layout.lesson_fragment);
      sKeys.put("layout/lesson_item_0", R.layout.lesson_item);
      sKeys.put("layout/lesson_item_non_available_0", R.layout.lesson_item_non_available);
      sKeys.put("layout/lessons_base_fragment_0", R.layout.lessons_base_fragment);
      sKeys.put("layout/link_fragment_0", R.layout.link_fragment);
      sKeys.put("layout/list_available_header_0", R.layout.list_available_header);
      sKeys.put("layout/list_disable_header_0", R.layout.list_disable_header);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/match_fragment_0", R.layout.match_fragment);
      sKeys.put("layout/onboarding_content_fragment_0", R.layout.onboarding_content_fragment);
      sKeys.put("layout/onboarding_main_fragment_0", R.layout.onboarding_main_fragment);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/select_level_fragment_0", R.layout.select_level_fragment);
      sKeys.put("layout/selecttask_fragment_0", R.layout.selecttask_fragment);
      sKeys.put("layout/sorttask_fragment_0", R.layout.sorttask_fragment);
      sKeys.put("layout/splash_fragment_0", R.layout.splash_fragment);
      sKeys.put("layout/subunit_fragment_0", R.layout.subunit_fragment);
      sKeys.put("layout/subunit_item_0", R.layout.subunit_item);
      sKeys.put("layout/subunit_item_non_available_0", R.layout.subunit_item_non_available);
      sKeys.put("layout/success_dialog_0", R.layout.success_dialog);
      sKeys.put("layout/taptask_fragment_0", R.layout.taptask_fragment);
      sKeys.put("layout/theme_fragment_0", R.layout.theme_fragment);
      sKeys.put("layout/theme_item_0", R.layout.theme_item);
      sKeys.put("layout/topbar_layout_0", R.layout.topbar_layout);
      sKeys.put("layout/training_appendbydrag_fragment_0", R.layout.training_appendbydrag_fragment);
      sKeys.put("layout/training_pririrel_fragment_0", R.layout.training_pririrel_fragment);
      sKeys.put("layout/training_fragment_0", R.layout.training_fragment);
      sKeys.put("layout/training_item_0", R.layout.training_item);
      sKeys.put("layout/training_item_non_available_0", R.layout.training_item_non_available);
      sKeys.put("layout/training_match_fragment_0", R.layout.training_match_fragment);
      sKeys.put("layout/training_result_fragment_0", R.layout.training_result_fragment);
      sKeys.put("layout/training_selecttask_fragment_0", R.layout.training_selecttask_fragment);
      sKeys.put("layout/training_sorttask_fragment_0", R.layout.training_sorttask_fragment);
      sKeys.put("layout/training_taptask_fragment_0", R.layout.training_taptask_fragment);
      sKeys.put("layout/update_profile_fragment_0", R.layout.update_profile_fragment);
      sKeys.put("layout/word_fragment_0", R.layout.word_fragment);
      sKeys.put("layout/word_item_0", R.layout.word_item);
    }
  }
}
