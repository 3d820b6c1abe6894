/*
 * Wraps an AssetUtil as a SearchStateHolder, and the constructor rejects a null AssetUtil before
 * storing it.
 */
package app.assets;

import app.util.AssetUtil;

import app.util.LayoutState;

public final class AssetRepository
implements SearchStateHolder {
    public final AssetUtil assetUtil;

    public AssetRepository(AssetUtil assetUtil) {
        LayoutState.checkNotNullParameter(assetUtil, "assetUtil");
        this.assetUtil = assetUtil;
    }
}
