package reflect.types

/**
 * kotlin-reflect's supertype walk as NotificationParams' getNeighbors reads it (nowhere; written from it): a type, its
 * type constructor, the constructor's supertypes and declared classifier, the classifier's original.
 */
interface TypeNode {
    fun getTypeConstructor(): TypeConstructorNode
}

interface TypeConstructorNode {
    fun getSupertypes(): Collection<Any?>

    fun getDeclaredClassifier(): ClassifierNode?
}

interface ClassifierNode {
    fun getOriginal(): Any?
}
