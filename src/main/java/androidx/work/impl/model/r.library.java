// Library role of the merged Room update adapter androidx.work.impl.model.r: the WorkSpec row update of
// WorkManager (kind 0), under R8 names. No code of this app builds it, so it stays out of the build
// (README); r.java holds the post row update (kind 1) the app builds.
package androidx.work.impl.model;

import androidx.fragment.app.z;
import androidx.room.y;

/**
 * Pairs the 28-placeholder statement from m() with s(), which fills placeholders 1 to 28 in the
 * same column order; the kind d picks the statement and the binding, and only kind 0 is handled.
 */
public final class r extends androidx.room.f {
    // 0 binds a WorkSpec row, any other value binds a post row
    public final int d;
    public final Object e_2;

    public r(Object dao, y database, int kind) {
        super(database, 0);
        this.d = kind;
        this.e_2 = dao;
    }

    @Override
    public final String m() {
        switch (this.d) {
            case 0:
                // All 27 columns are written, the key id included, and the row is found by the id
                // bound to the last placeholder; with OR ABORT a constraint failure undoes this
                // statement's changes and raises an error.
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void s(androidx.sqlite.db.h statement, Object entity) {
        int i = 1;
        Integer backoffPolicyValue;
        Integer outOfQuotaPolicyValue;
        switch (this.d) {
            case 0:
                // The entity is cast without a check, so anything other than a WorkSpec passed
                // under kind 0 throws ClassCastException.
                WorkSpec workSpec = (WorkSpec) entity;
                // The id is read once and bound twice, to column 1 and to the WHERE placeholder
                // 28, so an unchanged id matches its own row; a null id takes the E branch at both
                // places.
                String id = workSpec.a;
                if (id == null) {
                    statement.E(1);
                } else {
                    statement.t(1, id);
                }
                statement.b0(2, com.bumptech.glide.e.p0(workSpec.b_2));
                String workerClassName = workSpec.c;
                if (workerClassName == null) {
                    statement.E(3);
                } else {
                    statement.t(3, workerClassName);
                }
                String inputMergerClassName = workSpec.d_2;
                if (inputMergerClassName == null) {
                    statement.E(4);
                } else {
                    statement.t(4, inputMergerClassName);
                }
                // Input and output are turned into bytes first; a null result takes the E branch,
                // so f0 is only ever called with a non-null array.
                byte[] inputBytes = androidx.work.j.d(workSpec.e);
                if (inputBytes == null) {
                    statement.E(5);
                } else {
                    statement.f0(5, inputBytes);
                }
                byte[] outputBytes = androidx.work.j.d(workSpec.f);
                if (outputBytes == null) {
                    statement.E(6);
                } else {
                    statement.f0(6, outputBytes);
                }
                statement.b0(7, workSpec.g_2);
                statement.b0(8, workSpec.h);
                statement.b0(9, workSpec.i);
                // Int fields such as k, s and t are cast to long to match what b0 takes for the
                // other numeric columns.
                statement.b0(10, (long) workSpec.k);
                int backoffPolicy = workSpec.l;
                com.google.firebase.concurrent.r.r(backoffPolicy, "backoffPolicy");
                // 0 is not a valid enum value
                if (backoffPolicy == 0) {
                    throw null;
                }
                // Policies are 1-based, so subtracting 1 maps 1 to stored 0 and 2 to stored 1; 0
                // has already raised a NullPointerException through throw null, and 3 or more
                // throws z.
                switch (backoffPolicy - 1) {
                    case 0:
                        backoffPolicyValue = 0;
                        break;
                    case 1:
                        backoffPolicyValue = 1;
                        break;
                    default:
                        throw new z();
                }
                statement.b0(11, (long) backoffPolicyValue.intValue());
                statement.b0(12, workSpec.m);
                statement.b0(13, workSpec.n);
                statement.b0(14, workSpec.o);
                statement.b0(15, workSpec.p);
                // Booleans are stored as 1 for true and 0 for false, and the four constraint flags
                // below follow the same rule.
                statement.b0(16, workSpec.q ? 1 : 0);
                int outOfQuotaPolicy = workSpec.r_2;
                com.google.firebase.concurrent.r.r(outOfQuotaPolicy, "policy");
                // 0 is not a valid enum value
                if (outOfQuotaPolicy == 0) {
                    throw null;
                }
                // Same mapping as the backoff policy: outOfQuotaPolicy 2 becomes stored 1, and a
                // value of 3 throws z before columns 17 onward are bound.
                switch (outOfQuotaPolicy - 1) {
                    case 0:
                        outOfQuotaPolicyValue = 0;
                        break;
                    case 1:
                        outOfQuotaPolicyValue = 1;
                        break;
                    default:
                        throw new z();
                }
                statement.b0(17, (long) outOfQuotaPolicyValue.intValue());
                statement.b0(18, (long) workSpec.s);
                statement.b0(19, (long) workSpec.t);
                androidx.work.g constraints = workSpec.j_2;
                // Constraint columns 20 to 27 are bound as a group: a null constraints object
                // takes the E branch for all eight, so each of those placeholders still gets a
                // call.
                if (constraints != null) {
                    statement.b0(20, com.bumptech.glide.e.S(constraints.a));
                    statement.b0(21, constraints.b_2 ? 1 : 0);
                    statement.b0(22, constraints.c ? 1 : 0);
                    statement.b0(23, constraints.d ? 1 : 0);
                    statement.b0(24, constraints.e ? 1 : 0);
                    statement.b0(25, constraints.f);
                    statement.b0(26, constraints.g);
                    statement.f0(27, com.bumptech.glide.e.k0(constraints.h));
                } else {
                    statement.E(20);
                    statement.E(21);
                    statement.E(22);
                    statement.E(23);
                    statement.E(24);
                    statement.E(25);
                    statement.E(26);
                    statement.E(27);
                }
                if (id == null) {
                    statement.E(28);
                    return;
                } else {
                    statement.t(28, id);
                    return;
                }
        }
    }
}
