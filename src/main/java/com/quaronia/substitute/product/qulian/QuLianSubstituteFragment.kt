package com.quaronia.substitute.product.qulian

import androidx.fragment.app.Fragment
import com.quaronia.substitute.R

/** The review-mode page of product 1410104: the user's agreements, feedback and consent (SubstituteMineStyle1Fragment). */
class QuLianSubstituteFragment : Fragment(R.layout.fragment_substitute_audit)
