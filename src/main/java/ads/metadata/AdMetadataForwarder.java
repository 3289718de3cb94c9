/*
 * Relays ad metadata changes to the adapter: on each change it reads the current metadata bundle
 * and passes it on, doing nothing unless both objects involved are present.
 */
package ads.metadata;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.AdMetadataListener;

/**
 * Internal listener for AbstractAdViewAdapter to listen to Ad Metadata events.
 */
public final class AdMetadataForwarder extends AdMetadataListener {

  public final AbstractAdViewAdapter adapter;

  public AdMetadataForwarder(AbstractAdViewAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onAdMetadataChanged() {
    // Each accessor is called again below, so both null checks must pass first.
    if (AbstractAdViewAdapter.zzb(this.adapter) != null) {
      if (AbstractAdViewAdapter.zza(this.adapter) != null) {
        Bundle adMetadata = AbstractAdViewAdapter.zzb(this.adapter).getAdMetadata();
        AbstractAdViewAdapter.zza(this.adapter).zzb(adMetadata);
      }
    }
  }
}
