// Stand-in for DBFlow 3's FlowConfig, written from its caller (App.onCreate): carries the context.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowConfig {
    private final Context context;

    FlowConfig(Builder builder) {
        context = builder.context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Only the context is kept; DBFlow's builder also takes database configs, extra holders and
     * openDatabasesOnInit.
     */
    public static class Builder {
        final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
