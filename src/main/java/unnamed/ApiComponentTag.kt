package unnamed

data class ApiComponentTag(val tag: String) {
    /**
     * The printed name reads "ApiComponentTag".
     */
    override fun toString(): String = "ApiComponentTag(tag=$tag)"
}
