/*
 * Inflates every listed binding class under Robolectric. The plain Application in @Config keeps
 * the app's own Application class out of the run. For each name, the test loads the class from the
 * databinding package, calls its static one-argument inflate with an AppTheme-wrapped inflater,
 * and records any failure. It asserts once at the end, so a single run lists every broken layout
 * instead of stopping at the first.
 */
package com.elvavo.qa;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every binding class inflates its own layout through its static inflate(LayoutInflater) and
 * finds each view it requires (no "Missing required view with ID" error).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

  /**
   * These are simple class names in com.elvavo.qa.databinding. A name with no class behind it is
   * recorded as a ClassNotFoundException failure, not skipped, so a renamed or removed layout must
   * be updated here too.
   */
  private static final String[] BINDINGS = {
      "ActivityAboutAppBinding",
      "ActivityAbstractSplashBinding",
      "ActivityAddBinding",
      "ActivityAddMediaBinding",
      "ActivityAddProductReviewBinding",
      "ActivityAppFeedbackBinding",
      "ActivityBarcodeScannerBinding",
      "ActivityCfaddBinding",
      "ActivityCfmainBinding",
      "ActivityCfviewBinding",
      "ActivityContactBinding",
      "ActivityDashboardProductCategoriesBinding",
      "ActivityDashboardProductListingBinding",
      "ActivityDashboardViewBinding",
      "ActivityEditProductReviewBinding",
      "ActivityEditProductReviewsListingBinding",
      "ActivityEmptyListBinding",
      "ActivityHomeBinding",
      "ActivityListBinding",
      "ActivityLoginBinding",
      "ActivityLogoutBinding",
      "ActivityMainBinding",
      "ActivityMenuBinding",
      "ActivityNewLaunchesBinding",
      "ActivityNotificationsBinding",
      "ActivityProductCategoriesBinding",
      "ActivityProductListingBinding",
      "ActivityProductReviewAddBinding",
      "ActivityProductReviewBinding",
      "ActivityProductReviewEditListingBinding",
      "ActivityProductReviewViewBinding",
      "ActivityProductReviewersBinding",
      "ActivityProductVariantListingBinding",
      "ActivityProductsDetailedBinding",
      "ActivityProfileDetailsBinding",
      "ActivitySettingsBinding",
      "ActivitySplashBinding",
      "ActivitySuccessBinding",
      "ActivityVOCProductDetailedBinding",
      "ActivityViewBinding",
      "ActivityViewProductReviewBinding",
      "ActivityViewProductReviewsListingBinding",
      "ActivityVisitOtherSectionsBinding",
      "ActivityWebBinding",
      "AutocompleteCitiesNameItemBinding",
      "BrandsProductsNameItemBinding",
      "CommentItemBinding",
      "CommentsLayoutBinding",
      "ContentAddProductReviewDetailBinding",
      "ContentAddProductReviewMediaBinding",
      "ContentAddReviewYourRatingBinding",
      "ContentDashboardDateFilters2Binding",
      "ContentDashboardDateFiltersBinding",
      "ContentDashboardViewAvgStarRatingsBinding",
      "ContentDashboardViewByFeatureBinding",
      "ContentDashboardViewCustomerReviewsBinding",
      "ContentDashboardViewGenderGraphBinding",
      "ContentDashboardViewMentionsBinding",
      "ContentDashboardViewProductInfoBinding",
      "ContentDashboardViewReviewsThatMentionBinding",
      "ContentDashboardViewSentimentOverTimeBinding",
      "ContentDashboardViewSentimentsBySourceBinding",
      "ContentDashboardViewSentimentsGraphBinding",
      "ContentDashboardViewTopCitiesBinding",
      "ContentDashboardViewWordCloudBinding",
      "ContentEditProductReviewDetailBinding",
      "ContentEditProductReviewMediaBinding",
      "ContentEditReviewYourRatingBinding",
      "ContentViewProductReviewCommentsBinding",
      "ContentViewProductReviewDetailBinding",
      "ContentViewProductReviewMediaBinding",
      "ContentViewProductReviewReviewAttributesBinding",
      "ContentViewProductReviewReviewedByBinding",
      "ContentViewProductReviewTagUsersBinding",
      "CustomDashboardProductListingItemBinding",
      "CustomDialogDashboardOptionsBinding",
      "CustomDialogFeedbackBinding",
      "CustomDialogTopReviewerBinding",
      "CustomEditProductReviewListingItemBinding",
      "CustomHomeDashboardContentsBinding",
      "CustomNavigationViewBinding",
      "CustomNewLaunchesCarousalBannerItemBinding",
      "CustomNewLaunchesListItem1Binding",
      "CustomNewLaunchesMainBannerItemBinding",
      "CustomNotificationItemBinding",
      "CustomProductCategoryItemBinding",
      "CustomProductFeedbackItemBinding",
      "CustomProductListingItemBinding",
      "CustomProductReviewWordsBinding",
      "CustomProductReviewerItemBinding",
      "CustomRatingAttributeItemBinding",
      "CustomSettingsItemBinding",
      "CustomSpinnerOutletDropdownItemBinding",
      "CustomSpinnerOutletItemBinding",
      "CustomTopCitiesCityItemBinding",
      "CustomTopCitiesHeaderItemBinding",
      "CustomViewProductReviewCommentsBinding",
      "CustomViewProductReviewListingItemBinding",
      "CustomViewProductReviewMediaItemBinding",
      "FeedbackLayoutBinding",
      "FeedbacksLayoutBinding",
      "FragmentDashboardBinding",
      "FragmentOtherRatingBinding",
      "FragmentPackagingRatingBinding",
      "FragmentProductRatingBinding",
      "FragmentProductReviewBinding",
      "FragmentProductsBinding",
      "FragmentVoiceOfCustomerBinding",
      "GenderSpinnerDropdownItemBinding",
      "GenderSpinnerItemBinding",
      "ImageVideoItemBinding",
      "ImagesVideosLayout2Binding",
      "ImagesVideosLayoutBinding",
      "LayoutChannelBinding",
      "ListItemBinding",
      "MyCustomSpinnerBinding",
      "NoOfFeedbacksLayoutBinding",
      "PopupLayoutBinding",
      "PreviewItem2Binding",
      "PreviewItemBinding",
      "ProductDetailsInputLayoutBinding",
      "ProductDetailsLayout2Binding",
      "ProductDetailsLayoutBinding",
      "ProductEditItemBinding",
      "ProductItemBinding",
      "ProductRatingItemBinding",
      "ProductRatingsLayoutBinding",
      "ProductReviewItemBinding",
      "ProductViewItemBinding",
      "ProductVocItemBinding",
      "ProgressLayoutBinding",
      "ProgressLoaderBinding",
      "RatingLayoutBinding",
      "SearchLayoutBinding",
      "SendCommentTextLayoutBinding",
      "SentimentAnalysisLayoutBinding",
      "TrendingItemBinding",
      "TrendingItemsLayoutBinding",
      "ViewItemBinding",
      "WordCloudLayoutBinding"
  };

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // Wrapping the application in AppTheme lets layouts that refer to theme attributes resolve
    // them during inflation. The same inflater is reused for every binding.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    List<String> failures = new ArrayList<>();
    for (String name : BINDINGS) {
      try {
        // Class.forName also runs the class's static initialisation; any error there is not a
        // ReflectiveOperationException and is not collected in failures.
        Class<?> type = Class.forName("com.elvavo.qa.databinding." + name);
        // invoke gets null as its target because inflate is static. The one-argument inflate calls
        // inflate(inflater, null, false), so no parent is involved and nothing is attached.
        Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        // The result is cast to ViewBinding. A null root, though the shown bindings declare it
        // @NonNull, is listed as a failure rather than thrown.
        if (((ViewBinding) binding).getRoot() == null) {
          failures.add(name + ": no root view");
        }
      } catch (InvocationTargetException e) {
        // invoke wraps whatever inflate threw, such as bind's "Missing required view with ID: ..."
        // NullPointerException or an inflation error. getCause records that underlying exception
        // instead of the wrapper.
        failures.add(name + ": " + e.getCause());
      } catch (ReflectiveOperationException e) {
        // This covers a missing class, a missing inflate(LayoutInflater) or an access error. It
        // must stay after the InvocationTargetException handler, since that exception is one of
        // its subclasses.
        failures.add(name + ": " + e);
      }
    }
    // The message counts failures against all names. With two failures it starts "2 of " plus
    // BINDINGS.length, then lists one failure per line; the assertion passes only when the list is
    // empty.
    assertTrue(failures.size() + " of " + BINDINGS.length + " bindings failed:\n"
        + String.join("\n", failures), failures.isEmpty());
  }
}
