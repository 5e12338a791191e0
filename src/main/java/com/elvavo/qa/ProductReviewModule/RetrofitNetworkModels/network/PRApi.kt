/*
 * Declares the endpoints that PRClient turns into a Retrofit proxy. Each method only builds a
 * Call, and nothing goes over the network until the caller runs execute or enqueue on it. Every
 * path is relative, so it is appended to the base URL: App_users/home becomes that base followed
 * by App_users/home. Most methods post a model object that the Gson converter writes as a JSON
 * body, and they read the reply back into the matching response type. Three methods instead send
 * one form field holding a string, one sends multipart data, and one fetches a raw body from any
 * URL.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRCommentRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRCommentResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRDataResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRFeedbackRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRFeedbackResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRMediaDataResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.DashboardRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.DashboardResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.DownloadDashboardExcelRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.DownloadDashboardExcelResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.FinalSubmitResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardCategoryProductsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardCategoryProductsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardProductCategoryRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardProductCategoryResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetNewLaunchesRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetNewLaunchesResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductBrandsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductBrandsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductDashboardReviewRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductDashboardReviewResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetUserDashboardRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetUserDashboardResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterBrandCategoryRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterBrandCategoryResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterBrandsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterBrandsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterProductsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterProductsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRCommentListRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRCommentListResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRDeleteResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRDetailRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRDetailResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRHomeRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRHomeResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRLikeUnlikeRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRLikeUnlikeResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductDetailsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductListRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductListResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWordCloudPRListRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWordCloudPRListResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWordCloudRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWordCloudResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WordCloudPRListRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WordCloudPRListResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WordCloudRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WordCloudResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * A Call returned here can run only once, so use clone() to send the same request again. On a
 * non-2xx status the Response has a null body() and the reply sits in errorBody().
 */
interface PRApi {

    /**
     * The request model is serialized to JSON by the same Gson converter that parses the reply
     * into ProductDetailsResponse.
     */
    @POST("App_users/product_details")
    fun productDetails(@Body productDetailsRequest: ProductDetailsRequest): Call<ProductDetailsResponse>

    //word cloud
    @POST("App_users/word_cloud")
    fun wordCloud(@Body wordCloudRequest: WordCloudRequest): Call<WordCloudResponse>

    //Product list
    @POST("App_users/product_list")
    fun productList(@Body productListRequest: ProductListRequest): Call<ProductListResponse>

    //Master Lists
    @POST("App_users/master_brands")
    fun masterBrands(@Body masterBrandsRequest: MasterBrandsRequest): Call<MasterBrandsResponse>

    /**
     * Posts to App_users/master_brand_category. The Dashboard/ variant further down is a separate
     * path with its own types.
     */
    @POST("App_users/master_brand_category")
    fun getProductCategories(@Body request: MasterBrandCategoryRequest): Call<MasterBrandCategoryResponse>

    /**
     * getProductVariants posts to this same path with different models, so editing one path string
     * leaves the other untouched.
     */
    @POST("App_users/master_products")
    fun masterProducts(@Body masterProductsRequest: MasterProductsRequest): Call<MasterProductsResponse>

    //Product word cloud
    @POST("App_users/product_word_cloud")
    fun productWordCloud(@Body productWordCloudRequest: ProductWordCloudRequest): Call<ProductWordCloudResponse>

    /**
     * The path is pc_pr_list_view, not product_word_cloud, and its request and response types are
     * separate from those of wordCloudPRList.
     */
    @POST("App_users/pc_pr_list_view")
    fun productWordCloudPRList(@Body productWordCloudPRListRequest: ProductWordCloudPRListRequest): Call<ProductWordCloudPRListResponse>

    //Word cloud list
    @POST("App_users/wc_pr_list_view")
    fun wordCloudPRList(@Body wordCloudPRListRequest: WordCloudPRListRequest): Call<WordCloudPRListResponse>

    //Review Listing
    @POST("App_users/list_view")
    fun fetchProductReviewListing(@Body listViewRequest: ListViewRequest): Call<ListViewResponse>

    //Dashboard
    @POST("App_users/dashboard")
    fun dashboard(@Body dashboardRequest: DashboardRequest): Call<DashboardResponse>

    //PR
    @POST("App_users/pr_detail_view")
    fun prDetailView(@Body prDetailRequest: PRDetailRequest): Call<PRDetailResponse>

    @POST("App_users/pr_comment_list")
    fun prCommentList(@Body prCommentListRequest: PRCommentListRequest): Call<PRCommentListResponse>

    @POST("App_users/pr_like_unlike")
    fun prLikeUnlike(@Body prLikeUnlikeRequest: PRLikeUnlikeRequest): Call<PRLikeUnlikeResponse>

    @POST("App_users/add_pr_comment")
    fun addPRComment(@Body addPRCommentRequest: AddPRCommentRequest): Call<AddPRCommentResponse>

    @POST("App_users/home")
    fun home(@Body prHomeRequest: PRHomeRequest): Call<PRHomeResponse>

    /**
     * FormUrlEncoded sends pr_data as one form value rather than a JSON body, so any structure
     * must already be encoded into the string. Retrofit URL-escapes the value itself, so callers
     * should pass it unescaped.
     */
    @FormUrlEncoded
    @POST("App_users/add_product_review_data")
    fun addPRData(@Field("pr_data") data: String): Call<AddPRDataResponse>

    @Multipart
    @POST("App_users/add_pr_media_data")
    fun addPRMedia(
        @Part("pr_media_data") data: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<AddPRMediaDataResponse>


    /**
     * The only field is mi_detail. As with addPRData, the whole payload travels as one form
     * string.
     */
    @FormUrlEncoded
    @POST("App_users/pr_delete")
    fun prDelete(@Field("mi_detail") data: String): Call<PRDeleteResponse>

    /**
     * Follows the same single-field form pattern, under pr_final_data. Gson still parses the reply
     * into FinalSubmitResponse, because converters apply to responses however the request was
     * encoded.
     */
    @FormUrlEncoded
    @POST("App_users/final_submit")
    fun finalSubmit(@Field("pr_final_data") data: String): Call<FinalSubmitResponse>

    /**
     * Unlike the form posts above, this one sends a JSON body built from AddPRFeedbackRequest.
     */
    @POST("App_users/add_pr_feedback_data")
    fun addPRFeedbackData(@Body request: AddPRFeedbackRequest): Call<AddPRFeedbackResponse>

    /**
     * Posts to the same master_brands path as masterBrands, but Gson fills
     * GetProductBrandsResponse from the reply instead of MasterBrandsResponse.
     */
    @POST("App_users/master_brands")
    fun getProductBrands(
        @Body request: GetProductBrandsRequest
    ): Call<GetProductBrandsResponse>

    /**
     * Same master_products path as masterProducts, parsed into GetProductVariantsResponse.
     */
    @POST("App_users/master_products")
    fun getProductVariants(
        @Body request: GetProductVariantsRequest
    ): Call<GetProductVariantsResponse>

    @POST("App_users/new_launches")
    fun getNewLaunches(
        @Body request: GetNewLaunchesRequest
    ): Call<GetNewLaunchesResponse>

    /**
     * The method is named getTopReviewers but posts to user_dashboard, so search by either name
     * when tracing calls.
     */
    @POST("App_users/user_dashboard")
    fun getTopReviewers(
        @Body request: GetUserDashboardRequest
    ): Call<GetUserDashboardResponse>

    /**
     * Dashboard paths resolve beside App_users under the same base: Dashboard/master_products
     * becomes the base followed by Dashboard/master_products.
     */
    @POST("Dashboard/master_brand_category")
    fun getDashboardProductCategories(
        @Body request: GetDashboardProductCategoryRequest
    ): Call<GetDashboardProductCategoryResponse>

    @POST("Dashboard/master_products")
    fun getDashboardCategoryProducts(
        @Body request: GetDashboardCategoryProductsRequest
    ): Call<GetDashboardCategoryProductsResponse>

    @POST("Dashboard/review_details")
    fun getProductDashboardReview(
        @Body request: GetProductDashboardReviewRequest
    ): Call<GetProductDashboardReviewResponse>

    /**
     * Returns a Gson-parsed DownloadDashboardExcelResponse, not raw bytes. Only
     * downloadExcelSheetFile below reads an unconverted ResponseBody.
     */
    @POST("Dashboard/review_download")
    fun downloadProductDashboardReview(
        @Body request: DownloadDashboardExcelRequest
    ): Call<DownloadDashboardExcelResponse>

    @POST("App_users/master_product_details")
    fun getMasterProductDetails(
        @Body request: GetMasterProductRequest
    ): Call<GetMasterProductResponse>

    @GET
    fun downloadExcelSheetFile(@Url fileUrl: String?): Call<ResponseBody>

}
