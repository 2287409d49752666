package kotlin.metadata;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;
import kotlin.SinceKotlin;
import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;

@Documented
@Retention(RetentionPolicy.CLASS)
@Metadata(d1 = {
        "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002"
}, d2 = {
        "Lg2/a;",
        "",
        "kotlin-stdlib"
}, k = 1, mv = {1, 7, 1}, bv = {})
@SinceKotlin(version = "1.4")
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public @interface KotlinFileMetadata {}
