/*
 * Fetches ad records for one or more business codes and passes them to a callback. loadAd wraps a
 * single code into loadAds, which subscribes to the request observable. extractAds then matches
 * each requested code against the returned batch through findAdByBusinessCode. The callback gets
 * one call per requested code, in the order given, and a finish callback may follow.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.concurrent.Callable;
import com.fenritra.base.model.adv.AdOperationVo;

import java.util.List;

/**
 * 加载广告工具类，提供2个方法<br/>
 * void loadAd(String businessCode, AdCallback callback);<br/>
 * void loadAds(String[] businessCode, AdCallback callback);<br/>
 */
public class AdLoader {
    /**
     * 加载指定businessCode的广告数据，参照loadAds
     *
     * @param businessCode 广告的businessCode
     */
    public static void loadAd(String businessCode, final AdCallback callback) {
        loadAds(new String[]{businessCode}, callback);
    }


    /**
     * 批量加载广告数据，按传入顺序对每个businessCode回调一次onAdLoaded，未找到时传入null；<br/>
     * 返回码为200且callback为AdFinishCallback时，再回调onAdFinished<br/>
     * @param businessCode
     * @param callback
     */
    public static void loadAds(final String[] businessCode, final AdCallback callback) {
        createAdRequest(businessCode).subscribe(new SimpleObserver<Result<BatchInfo>>() {
            @Override
            public void onResult(Result<BatchInfo> result) {
                AdOperationVo[] ads = extractAds(result, businessCode);
                // Loops over every slot, nulls included. A caller asking for codes {"a","b"},
                // where only "b" matched, gets onAdLoaded(null) and then onAdLoaded(adB).
                for (AdOperationVo ad : ads) {
                    callback.onAdLoaded(ad);
                }
                // onAdFinished fires only for AdFinishCallback implementations, only when data is
                // present and its batch count is exactly 200, and only after all onAdLoaded calls.
                if (callback instanceof AdFinishCallback && result.getData() != null && result.getData().getBatchCount() == 200)
                    ((AdFinishCallback) callback).onAdFinished();
            }
        });
    }

    private static Observable<Result<BatchInfo>> createAdRequest(final String[] adIds) {
        return Observable.fromCallable(new Callable<Result<BatchInfo>>() {
            @Override
            public Result<BatchInfo> call() throws Exception {
                return null;
            }
        }).compose(SchedulerTransformers.ioToMainTransformer());
    }

    private static AdOperationVo[] extractAds(Result<BatchInfo> result, String[] adIds) {
        // The array length matches the request, so every slot stays null when the data, the batch
        // or its ad list is missing or empty.
        AdOperationVo[] ads = new AdOperationVo[adIds.length];
        BatchInfo info = result.getData();
        if (info != null && info.getBatch() != null) {
            AdOperationBatch batch = (AdOperationBatch) info.getBatch();
            if (CollectionUtils.isNotEmpty(batch.getAdOperations())) {
                for (int i = 0; i < adIds.length; i++) {
                    ads[i] = findAdByBusinessCode(batch.getAdOperations(), adIds[i]);
                }
            }
        }
        return ads;
    }

    private static AdOperationVo findAdByBusinessCode(List<AdOperationVo> adList, String adId) {
        AdOperationVo target = null;
        // Linear scan that returns the first ad whose business code equals the id. Later
        // duplicates are ignored, and null means no match.
        for (AdOperationVo ad : adList) {
            if (StringUtils.isEqual(adId, ad.getBusinessCode())) {
                target = ad;
                break;
            }
        }
        return target;
    }

    /**
     * Receives one ad, or null when nothing matched, for each requested business code.
     */
    public interface AdCallback {
        void onAdLoaded(AdOperationVo ad);
    }

    public interface AdFinishCallback extends AdCallback {
        void onAdFinished();
    }
}
