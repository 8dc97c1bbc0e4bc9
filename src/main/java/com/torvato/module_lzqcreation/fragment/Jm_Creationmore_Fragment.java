package com.torvato.module_lzqcreation.fragment;

import androidx.fragment.app.Fragment;

/** A page of the more-templates screen; that screen creates it and shows its own tabs instead. */
public class Jm_Creationmore_Fragment extends Fragment {
}
