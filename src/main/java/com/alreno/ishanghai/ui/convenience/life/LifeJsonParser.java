/*
 * Parses a life articles response body into a LifeJson with Gson, then for each article that has a
 * provider decodes the provider's Base64 logo into a Bitmap and stores it on the provider.
 * LifeAdapter later shows that stored bitmap directly on each bind.
 */
package com.alreno.ishanghai.ui.convenience.life;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.alreno.icommon.jsondata.life.LifeDetail;
import com.alreno.icommon.jsondata.life.LifeJson;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.rxparse.BodyParser;

import java.io.InputStreamReader;

class LifeJsonParser implements BodyParser<LifeJson> {
    final LifePresenter presenter;

    LifeJsonParser(LifePresenter lifePresenter) {
        presenter = lifePresenter;
    }

    @Override
    public LifeJson parse(InputStreamReader in) {
        return parseLifeJson(in);
    }

    public LifeJson parseLifeJson(InputStreamReader responseDataReader) {
        final LifeJson liferesponse = GsonHolder
                .getInstance()
                .fromJson(
                        responseDataReader,
                        LifeJson.class);
        for (LifeDetail lifeDetail : liferesponse.getData()) {
            if (lifeDetail.getProvider() != null) {
                // Flag 0 is Base64.DEFAULT.
                byte[] rawData = Base64.decode(lifeDetail.getProvider().getLogo(), 0);
                // decodeByteArray returns null for bytes that are not an image, so the provider
                // then holds a null bitmap and its icon view is cleared on bind.
                Bitmap iconBitmap = BitmapFactory.decodeByteArray(rawData, 0, rawData.length);
                lifeDetail.getProvider().setBitmap(iconBitmap);
            }
        }
        return liferesponse;
    }
}
