/*
 * Selects one of three tabs: solutions, favorites or running solutions.
 */
package com.jalnolix.mobiletogether;

enum TabType
{
    k_nTabSolutions,
    k_nTabFavorites,
    k_nTabRunninSolutions
}
