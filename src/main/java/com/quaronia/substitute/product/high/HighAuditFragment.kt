package com.quaronia.substitute.product.high

import androidx.fragment.app.Fragment
import com.quaronia.substitute.R

/** The review-mode page of product 1410108: the user's agreements, feedback and consent (SubstituteMineStyle1Fragment). */
class HighAuditFragment : Fragment(R.layout.fragment_substitute_audit)
