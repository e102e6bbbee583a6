package com.quaronia.substitute.product.meili

import androidx.fragment.app.Fragment
import com.quaronia.substitute.R

/** The review-mode page of product 1410103: the user's agreements, feedback and consent (SubstituteMineStyle1Fragment). */
class MeiLiAuditFragment : Fragment(R.layout.fragment_substitute_audit)
