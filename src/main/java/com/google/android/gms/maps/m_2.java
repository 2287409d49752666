package com.google.android.gms.maps;

public interface m_2 {
    void a(@c.p0_2 com.google.android.gms.maps.model.j_2 model);
}
