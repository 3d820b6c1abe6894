package player;

import android.content.Context;
import android.os.Handler;

import app.action.u_2;

import s2.D_2;
import s2.j0_2;

import u2.H_2;
import u2.K_2;

public final class RendererFactory
        implements
        j0_2 {
    public final Context context;

    public RendererFactory(final Context context2) {
        super();

        this.context =
                context2;
    }

    /**
     * Returns only two renderers, video first and audio second; the text and metadata outputs are
     * accepted but never used.
     */
    @Override
    public final s2.f_2[] a(final Handler handler, final D_2 videoRendererEventListener,
                             final D_2 audioRendererEventListener, final D_2 textRendererOutput,
                             final D_2 metadataRendererOutput) {



        Context context1 =context;
        eg.c_2.E(context1, "$context");

        // One selector instance is shared by the video and audio renderers.
        w1.j_2 selector =  B2.m_2.a ;

        M2.i_2 fenlaNexRenderer = new M2.i_2(context1,selector,
                0L,handler,videoRendererEventListener,0);


        u2.c_2 defaults = u2.c_2.c;
        u2.c_2 resolved = (u2.c_2) eg.c_2.Z(defaults, defaults);
        k2.d_2[] emptyArray = new k2.d_2[0];

        u_2 loadingStatus= new u_2();
        loadingStatus.e = resolved;
        loadingStatus.f = new h.c_2(emptyArray);


        u2.H_2 defaulttrackselection = new u2.H_2(loadingStatus);


        K_2 audioplayer = new K_2(context1 ,selector,handler,null,
                 defaulttrackselection);

        return new B2.u_2[]{fenlaNexRenderer,audioplayer};
    }
}
