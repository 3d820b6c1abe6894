/*
 * Holds one search request's query, category, page and page size, with value equality, a hash that
 * matches it and a readable string form. SearchFetcher reads these fields into the request body. A
 * negative category is left out of that body, and the query must be non-null.
 */
package app.search;

import app.collect.CastAndTextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SearchParams {
    public final int category;
    public final int page;
    public final int pageSize;
    public final String query;

    public SearchParams(String query, int category, int page) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.category = category;
        this.page = page;
        // The page size is fixed at 10 for every instance, because the constructor takes no size.
        this.pageSize = 10;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchParams)) {
            return false;
        }
        SearchParams searchParams = (SearchParams) other;
        // All four fields must match, and the query is compared by content through areEqual.
        return Intrinsics.areEqual(this.query, searchParams.query) && this.category == searchParams.category && this.page == searchParams.page && this.pageSize == searchParams.pageSize;
    }

    @Override
    public final int hashCode() {
        // Chains query, category, page and pageSize in the same order as equals, so equal params
        // always hash equally.
        return Integer.hashCode(this.pageSize) + CastAndTextUtils.hashInts(this.page, CastAndTextUtils.hashInts(this.category, this.query.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String query = this.query;
        int category = this.category;
        int page = this.page;
        int pageSize = this.pageSize;
        // For example: Params(query=cats, category=-1, page=2, pageSize=10).
        StringBuilder builder = new StringBuilder("Params(query=");
        builder.append(query);
        builder.append(", category=");
        builder.append(category);
        builder.append(", page=");
        builder.append(page);
        builder.append(", pageSize=");
        builder.append(pageSize);
        builder.append(")");
        return builder.toString();
    }
}
