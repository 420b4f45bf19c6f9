package com.pelnera.qrandbarcodescanner.RelateToFragment_OnBack;

import androidx.fragment.app.Fragment;

/**
 * Base class of the tab fragments.
 */
public class Rootfragment extends Fragment {
}
