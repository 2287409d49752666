package app.tls;

import java.security.cert.X509Certificate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Metadata;

@Metadata(bv = {}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0004\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a8\u0006\u0005", d2 = {"Lv2/g;", "", "Ljava/security/cert/X509Certificate;", "cert", "a", "okhttp"}, k = 1, mv = {1, 6, 0})
public interface CertificateCleaner {
    @Nullable
    X509Certificate lookup(@NonNull X509Certificate x509Certificate);
}
