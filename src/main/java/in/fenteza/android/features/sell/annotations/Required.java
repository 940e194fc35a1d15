/*
 * Runtime-retained annotation carrying one required flag, readable through reflection.
 */
package in.fenteza.android.features.sell.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME) public @interface Required { boolean isRequired(); }
