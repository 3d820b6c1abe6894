package D3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Invented name for RecyclerView.ViewHolder (abstract, so a typealias can't serve the Java holders that extend it);
 * x is its itemView under the first commit's name, d its binding adapter position.
 */
public abstract class C0_2 extends RecyclerView.ViewHolder {
    public final View x;

    public C0_2(View itemView) {
        super(itemView);
        this.x = itemView;
    }

    public int d() {
        return getBindingAdapterPosition();
    }
}
