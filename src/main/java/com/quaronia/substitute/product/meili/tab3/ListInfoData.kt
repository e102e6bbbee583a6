package com.quaronia.substitute.product.meili.tab3

/** The list that DataParseModel reads from the asset meili_tab3_data.json; nothing reads its fields. */
class ListInfoData
